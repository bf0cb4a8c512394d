package futures;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A future completed from outside: its state is null while pending. */
public class Future {
    /**
     * Volatile so readers see the update; null means pending, anything else is final.
     */
    public volatile Object state;

    public boolean cancel(boolean mayInterrupt) {
        // Only the first move away from null wins; a later cancel or fail returns false.
        if (FutureState.STATE.compareAndSet(this, null, new java.util.concurrent.CancellationException())) {
            FutureState.complete(this);
            return true;
        }
        return false;
    }

    public boolean fail(Throwable error) {
        if (FutureState.STATE.compareAndSet(this, null, new FutureState.Failure(error))) {
            FutureState.complete(this);
            return true;
        }
        return false;
    }
}
