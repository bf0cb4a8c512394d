package app.cache.pages;

import app.preference.PreferenceScreenHolder;

/** One of pageSyncSuspend's two callbacks: the holder and its index (0 or 1). */
public final class PageCallback {
    public final PreferenceScreenHolder holder;
    /**
     * Not range-checked here. Callers pass 0 or 1.
     */
    public final int index;

    public PageCallback(PreferenceScreenHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
