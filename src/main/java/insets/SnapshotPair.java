package insets;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The previous and the current insets snapshot. */
public final class SnapshotPair {
    /**
     * Both sides are fixed at construction; replacing either means building a new pair.
     */
    public final Snapshot previous;
    public final Snapshot current;

    public SnapshotPair(Snapshot previous, Snapshot current) {
        this.previous = previous;
        this.current = current;
    }
}
