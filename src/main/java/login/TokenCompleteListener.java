package login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tencent.mmkv.MMKV;

import analytics.Analytics;

/**
 * Receives the push token (kind 14: MainActivity's start-up request) and keeps it in MMKV under
 * "push_token" and starts the push registration (app.push.PushStart); a failure is only logged.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public static final String KEY_PUSH_TOKEN = "push_token";
    public final Object owner;
    public final int kind;

    public TokenCompleteListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A successful task with a null token counts as a failure.
        if (task.isSuccessful() && task.getResult() != null) {
            MMKV.defaultMMKV().encode(KEY_PUSH_TOKEN, task.getResult());
            Analytics.logEvent(null, "push_token_get");
            // This starts only after the token is stored.
            app.push.PushStart.start(android.support.v4.media.session.ServiceLocator.get(app.config.MailboxSession.class));
        } else {
            // Nothing is retried here.
            Analytics.logEvent(null, "push_token_fail");
        }
    }
}
