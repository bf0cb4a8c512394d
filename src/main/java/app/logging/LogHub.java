package app.logging;

import android.util.Log;

/**
 * The log front that hands every call to each planted sink (Timber's Forest; Timber is not
 * served). The priority of each call is the one its name gives.
 */
public final class LogHub {
    public static final LogHub INSTANCE = new LogHub();

    /** The planted sinks; none until a sink is planted. */
    public static volatile TagSink[] sinks = new TagSink[0];

    private LogHub() {
    }

    private static void dispatch(int priority, Throwable t, String message, Object... args) {
        for (TagSink sink : sinks) {
            sink.prepareLog(priority, t, message, args);
        }
    }

    public void logExceptionTagged(Exception exception, String message, Object... args) {
        dispatch(Log.ERROR, exception, message, args);
    }

    public void logThrowable(Throwable throwable, String message, Object... args) {
        dispatch(Log.ERROR, throwable, message, args);
    }

    public void logThrowableWarning(Throwable throwable, String message, Object... args) {
        dispatch(Log.WARN, throwable, message, args);
    }

    public void logException(Exception exception, String message, Object... args) {
        dispatch(Log.ERROR, exception, message, args);
    }

    public void logWarning(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public void logFatal(String message, Object... args) {
        dispatch(Log.ASSERT, null, message, args);
    }

    public void logError(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public void logVerbose(String message, Object... args) {
        dispatch(Log.VERBOSE, null, message, args);
    }

    public void logDebug(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }
}
