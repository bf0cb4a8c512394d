package callbacks;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.SyncFlag;
import runtime.SyncState;

/**
 * The answer of a Google token refresh that app.auth.AccountTask (kind 5) waits for, as
 * app.oauth.OAuthClient's refresh listener tells it: a success (no argument) sets the flag, a
 * failure (the error response's text) keeps it unset and hands over the text; either releases the
 * waiting thread.
 */
public final class Param implements Function0<Unit>, Function1<Object, Unit> {
    public final SyncFlag done;
    public final SyncState error;
    public final Object owner;
    public final CountDownLatch latch;

    public Param(SyncFlag done, Object owner, CountDownLatch latch) {
        this.done = done;
        this.owner = owner;
        this.error = null;
        this.latch = latch;
    }

    public Param(SyncFlag done, SyncState error, CountDownLatch latch) {
        this.done = done;
        this.owner = null;
        this.error = error;
        this.latch = latch;
    }

    @Override
    public Unit invoke() {
        done.type = true;
        latch.countDown();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object message) {
        done.type = false;
        if (error != null) {
            error.type = message;
        }
        latch.countDown();
        return Unit.INSTANCE;
    }
}
