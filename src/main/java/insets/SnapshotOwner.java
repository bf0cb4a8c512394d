package insets;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Holds the latest insets snapshot pair. */
public final class SnapshotOwner {
    /**
     * Created with the owner and, being final, never replaced.
     */
    public final runtime.MutableState state = new runtime.MutableState();
}
