package app.core;

/**
 * Logger2 forwards to this sink. The args array each method receives is a fresh copy that the
 * implementation may keep.
 */
public interface Logger3 {
    void logException(Exception exception, String message, Object... args);

    void logExceptionTagged(Exception exception, String message, Object... args);

    void logWarning(String message, Object... args);

    void logThrowable(Throwable throwable, String message, Object... args);

    void logFatal(String message, Object... args);

    void logError(String message, Object... args);

    void logVerbose(String message, Object... args);

    void logDebug(String message, Object... args);

    void logThrowableWarning(Throwable throwable, String message, Object... args);
}
