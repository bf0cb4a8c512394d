package app.cache.pages;

import app.preference.PreferenceScreenHolder;

/** A slot of pageSyncSuspend's handler block: the holder and its index. */
public final class PageSlot {
    public final PreferenceScreenHolder holder;
    /**
     * Not range-checked here. It tells the slots apart.
     */
    public final int index;

    public PageSlot(PreferenceScreenHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
