package app.click;

import android.os.AsyncTask;
import android.support.v4.media.session.ServiceLocator;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.config.Account2;
import app.config.MailboxSession;
import auth.LoginStatus;
import overlay.OverlayFragment;

/**
 * Finishes a sign-in off the main thread: an account that has server settings is stored (which
 * makes it the active account) and its first sync queued; then the login screen gives way to the
 * message list, or SignInActivity to the main screen. An account without settings is refused with the login error.
 */
public final class LoginTask extends AsyncTask<Void, Void, Boolean> {
    public final LoginFragment fragment;
    public final Account2 account;

    public LoginTask(LoginFragment fragment, Account2 account) {
        this.fragment = fragment;
        this.account = account;
        // Set on the creating thread when the task is made, before it runs, so row taps are
        // blocked at once. onPostExecute clears it on both outcomes.
        fragment.loginInProgress = true;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Both server settings are required; if either is missing, nothing is saved and the result
        // is false.
        if (account.incomingSettings == null || account.outgoingSettings == null) {
            return false;
        }
        ServiceLocator.get(MailboxSession.class).saveAccount(account);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        // Cleared first, so after a failed login the rows can be tapped again.
        fragment.loginInProgress = false;
        if (!ok) {
            fragment.showLoginError();
            return;
        }
        // The account's first sync runs on the app's per-account sync queue.
        android.content.Context context = util.UiUtils.getAppContext();
        context.startService(new android.content.Intent(context, allmail.ai.email.app.account.AccountManagementService.class)
                .putExtra("accountUuid", account.uuid));
        Analytics.logEvent(null, "login_success");
        fragment.onLoginResult(LoginStatus.SUCCESS);
        fragment.hideLoading();
        Fragment parent = fragment.getParentFragment();
        // The overlay is used only while it is still attached. Otherwise SignInActivity gives way
        // to the main screen, and in any other host no navigation happens.
        if (parent instanceof OverlayFragment && parent.isAdded()) {
            ((OverlayFragment) parent).showScreen(OverlayFragment.MESSAGE_LIST_SCREEN);
        } else if (fragment.getActivity() instanceof allmail.ai.email.app.activity.SignInActivity) {
            // Opened on its own (the account switcher, a re-login): the main screen takes its place.
            android.app.Activity activity = fragment.requireActivity();
            // CLEAR_TOP with NEW_TASK returns to an existing main screen instead of stacking
            // another one.
            activity.startActivity(new android.content.Intent(activity, allmail.ai.email.app.MainActivity.class)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            // Finished so Back does not return to the sign-in screen.
            activity.finish();
        }
    }
}
