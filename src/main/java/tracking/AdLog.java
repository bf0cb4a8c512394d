package tracking;

/** The fullscreen ads' tagged warnings: they go to logging.AdLog. */
public final class AdLog {
    private AdLog() {
    }

    public static void w(String tag, String message) {
        // Tag and message are joined as "tag: message" in one warning.
        logging.AdLog.warn(tag + ": " + message);
    }
}
