package ui.drawer;

/** A slot of the page flow's handler block (app.cache.pages.pageSyncSuspend): what it wraps and its index. */
public final class SyncSlot {
    public final Object value;
    /**
     * Position of the wrapped value within the handler block.
     */
    public final int index;

    public SyncSlot(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
