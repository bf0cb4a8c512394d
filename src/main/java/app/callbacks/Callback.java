package app.callbacks;

/** A callback of the page flow's handler block (app.cache.pages.pageSyncSuspend) wrapped with its index. */
public final class Callback {
    /**
     * Typed Object, so callers cast it back to its callback type.
     */
    public final Object callback;
    public final int index;

    public Callback(Object callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}
