package app.ads.log;

/** The native ads' tagged log lines: they go to logging.AdLog. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        // The line reads "tag: message"; a null tag or message prints as "null".
        logging.AdLog.print(tag + ": " + message);
    }

    /** A line tagged with the class of the object that logs it. */
    public static void log(Object source, String message) {
        log(source.getClass().getSimpleName(), message);
    }
}
