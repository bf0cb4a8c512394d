package app.logging;

/** The ad SDK's tagged error lines (the APS adapter's start writes here): they go to logging.AdLog. */
public final class AdLog {
    private AdLog() {
    }

    public static void error(String tag, String message) {
        // Tag and message are joined with no separator between them.
        logging.AdLog.error(tag + message);
    }
}
