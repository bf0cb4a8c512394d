package rows;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A list row (passed along). */
public final class ListEntry {
    public final Object item;

    public ListEntry(Object item) {
        this.item = item;
    }
}
