package app.handlers;

import app.cache.pages.PageCallback;
import app.callbacks.Callback;
import ui.drawer.SyncSlot;

/**
 * The handler block that app.cache.pages.pageSyncSuspend hands its node: the mode, its slots and
 * callbacks as it is given them (what handles them is in no file of the first commit).
 */
public final class HandlerBlock {
    /**
     * All fields are final, so a block never changes after it is built.
     */
    public final HandlerMode mode;
    public final Object first;
    public final SyncSlot pageSlot;
    public final SyncSlot syncSlot;
    public final PageCallback callback;
    public final Callback wrappedCallback;
    public final Object last;

    /**
     * Each argument is stored as given and none is checked, so any may be null.
     */
    public HandlerBlock(HandlerMode mode, Object first, SyncSlot pageSlot, SyncSlot syncSlot, PageCallback callback,
                        Callback wrappedCallback, Object last) {
        this.mode = mode;
        this.first = first;
        this.pageSlot = pageSlot;
        this.syncSlot = syncSlot;
        this.callback = callback;
        this.wrappedCallback = wrappedCallback;
        this.last = last;
    }
}
