package login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;

/** Asked on back from the login screen: leave the app, or stay and sign in. */
public final class LoginDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This runs whenever the dialog is recreated, so one visit may log more than one show.
        Analytics.logEvent(null, "login_exit_dialog_show");
        return new AlertDialog.Builder(requireContext())
                .setMessage("Leave without signing in?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Analytics.logEvent(null, "login_exit_dialog_leave");
                    // The fragment may already be detached when the button is pressed.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> Analytics.logEvent(null, "login_exit_dialog_stay"))
                .create();
    }
}
