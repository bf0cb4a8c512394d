package compat;

import java.util.WeakHashMap;

/** androidx ViewCompat's per-view map, which the floating view controller touches before its view calls. */
public final class ViewStateCache {
    /**
     * Weak keys let a view and its entry be collected together.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStateCache() {
    }
}
