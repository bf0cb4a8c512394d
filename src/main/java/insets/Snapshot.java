package insets;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A snapshot of window insets. */
public final class Snapshot {
    /**
     * Final and set once; a different capture needs a new Snapshot.
     */
    public final androidx.core.view.WindowInsetsCompat insets;

    public Snapshot(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
