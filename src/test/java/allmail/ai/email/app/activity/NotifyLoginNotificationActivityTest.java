package allmail.ai.email.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.MainActivity;
import android.content.Intent;
import app.resid.ViewIds;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in reminder window: shown once (its flag is stored), a tap on it opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotifyLoginNotificationActivityTest {
    @Test
    public void tapOpensMainScreenFromReminder() {
        NotifyLoginNotificationActivity activity = Robolectric.buildActivity(NotifyLoginNotificationActivity.class).setup().get();
        // Setup alone stores the shown flag, before any tap. That stored key is what keeps the
        // reminder to a single showing.
        assertTrue(MMKV.defaultMMKV().getBoolean("pref_disposable_set_launcher_notification_has_been_shown", false));

        activity.findViewById(ViewIds.dialog_rl).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The main screen reads this action to tell a reminder tap from an ordinary start.
        assertEquals("ACTION_FROM_REMINDER", started.getAction());
        // After handing off, the window finishes itself.
        assertTrue(activity.isFinishing());
    }
}
