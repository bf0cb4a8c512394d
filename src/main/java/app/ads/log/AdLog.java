package app.ads.log;

/** The native ads' tagged log lines: they go to logging.AdLog. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        logging.AdLog.print(tag + ": " + message);
    }
}
