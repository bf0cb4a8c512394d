package app.log;

/** The ad SDK's tagged debug lines (the APS bid path writes here): they go to logging.AdLog. */
public final class AdLog {
    private AdLog() {
    }

    public static void debug(String tag, String message) {
        // The tag is joined straight onto the message, with no separator.
        logging.AdLog.print(tag + message);
    }

    public static void log(String message) {
        logging.AdLog.log(message);
    }

    public static void info(String message) {
        logging.AdLog.info(message);
    }
}
