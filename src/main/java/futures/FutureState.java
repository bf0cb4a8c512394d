package futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The state field of a Future and its completion. */
public final class FutureState {
    /** A failed future's state. */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }

    /**
     * A shared marker object, distinct from null, which means pending.
     */
    public static final Object NULL_VALUE = new Object();
    /**
     * The name must match Future's volatile Object field "state", or newUpdater throws when this
     * class loads.
     */
    public static final AtomicReferenceFieldUpdater<Future, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(Future.class, Object.class, "state");

    private FutureState() {
    }

    /** Wakes the future's waiters. */
    public static void complete(Future future) {
        // notifyAll needs the future's monitor, so waiters must wait on this same object.
        synchronized (future) {
            future.notifyAll();
        }
    }
}
