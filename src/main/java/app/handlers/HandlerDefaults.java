package app.handlers;

/**
 * HandlerBlock's defaults. app.cache.pages.pageSyncSuspend reads threshold and does not use it;
 * no file gives its value, so it holds none.
 */
public final class HandlerDefaults {
    public static final Object threshold = null;

    /**
     * The constructor is private, so the class is never instantiated from outside.
     */
    private HandlerDefaults() {
    }
}
