package callbacks;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.SyncFlag;

/**
 * The success of a Google token refresh that app.auth.AccountTask (kind 5) waits for, as
 * app.oauth.OAuthClient's refresh listener tells it: sets the flag and releases the waiting thread
 * (a failure is app.config.SettingsTask kind 1).
 */
public final class Param implements Function0<Unit> {
    public final SyncFlag done;
    public final Object owner;
    public final CountDownLatch latch;

    public Param(SyncFlag done, Object owner, CountDownLatch latch) {
        this.done = done;
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public Unit invoke() {
        // The flag is set before countDown, so the released thread reads it as true.
        done.type = true;
        latch.countDown();
        return Unit.INSTANCE;
    }
}
