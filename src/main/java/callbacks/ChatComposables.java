package callbacks;

import java.util.concurrent.CountDownLatch;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import runtime.SyncState;

/**
 * The action AppAuth runs with an account's fresh tokens (app.auth.AccountTask kind 5): it hands the
 * access token, or the error, to the waiting thread and releases it.
 */
public final class ChatComposables implements AuthState.AuthStateAction {
    public final SyncState token;
    public final SyncState error;
    public final CountDownLatch latch;

    public ChatComposables(SyncState token, SyncState error, CountDownLatch latch) {
        this.token = token;
        this.error = error;
        this.latch = latch;
    }

    @Override
    public void execute(String accessToken, String idToken, AuthorizationException ex) {
        // Both fields are always written, so a null token or null error overwrites any earlier
        // value.
        token.type = accessToken;
        error.type = ex;
        // countDown comes last, so the released thread sees both writes.
        latch.countDown();
    }
}
