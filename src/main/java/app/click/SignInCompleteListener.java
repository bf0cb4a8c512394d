package app.click;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.common.Analytics;

/**
 * The end of a Firebase credential sign-in started from a Google ID token (TokenResponseHandler):
 * a failure is logged, reported and shown as the sign-in screen's error; a success logs the
 * signed-in Firebase user's account in with the token response (an AppAuth state), and without a
 * user nothing happens.
 */
public final class SignInCompleteListener implements OnCompleteListener {
    public final int kind;
    public final LoginFragment fragment;
    public final String tokenResponse;

    public SignInCompleteListener(int kind, LoginFragment fragment, String tokenResponse) {
        this.kind = kind;
        this.fragment = fragment;
        this.tokenResponse = tokenResponse;
    }

    @Override
    public void onComplete(Task task) {
        // On failure this logs, shows the error, then records the task's exception, in that order.
        if (!task.isSuccessful()) {
            Analytics.logEventWithApplication(null, "fail_google");
            fragment.showLoginError();
            Analytics.recordException("auth_google_exception", task.getException());
            return;
        }
        // On success the account comes from FirebaseAuth's current user, not from the task result;
        // with no user, nothing is shown.
        com.google.firebase.auth.FirebaseUser user = fragment.firebaseAuth.getCurrentUser();
        if (user != null) {
            fragment.completeLogin(user.getEmail(), user.getDisplayName(),
                    user.getPhotoUrl() == null ? "" : String.valueOf(user.getPhotoUrl()), tokenResponse);
        }
    }
}
