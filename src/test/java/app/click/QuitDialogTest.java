package app.click;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.resid.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quit-confirmation dialog: Cancel dismisses it, Quit finishes its activity. */
@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {
    @Test
    public void cancelDismissesAndQuitFinishes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginReminderFragment dialog = new LoginReminderFragment();
        dialog.show(activity.getSupportFragmentManager(), "quit");
        // show() only commits a transaction. Executing it now creates the dialog, so getDialog()
        // is not null below.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        dialog.getDialog().findViewById(ViewIds.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the fragment may already have dropped its dialog, so either null or not
        // showing counts.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // A new instance is needed because the first was dismissed. Quit must finish the activity
        // at once, with no looper idling before the check.
        LoginReminderFragment again = new LoginReminderFragment();
        again.show(activity.getSupportFragmentManager(), "quit");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(activity.isFinishing());
        again.getDialog().findViewById(ViewIds.tv_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
