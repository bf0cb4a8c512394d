package app.logging;

/**
 * Timber's outer class (Timber is not served): its log calls are those of {@link LogHub}, its
 * Forest; CallerTagLogger names it only to skip its frames when it looks for the caller.
 */
public final class HubLogger {
    private HubLogger() {
    }
}
