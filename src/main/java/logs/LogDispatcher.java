package logs;

import app.core.Logger2;
import app.core.Logger3;

import logging.LogLevel;

/** Sends a log line at a level to the app's log sink, Logger2's delegate (no level: dropped). */
public final class LogDispatcher {
    private LogDispatcher() {
    }

    public static void dispatch(LogLevel level, String message, Object... args) {
        Logger3 sink = Logger2.delegate;
        if (level == null) {
            return;
        }
        switch (level) {
            case VERBOSE:
                sink.logVerbose(message, args);
                break;
            case DEBUG:
            // INFO goes to the debug sink along with DEBUG.
            case INFO:
                sink.logDebug(message, args);
                break;
            case WARN:
                sink.logWarning(message, args);
                break;
            // ERROR and any level added later go here.
            default:
                sink.logError(message, args);
                break;
        }
    }
}
