package app.core;

/**
 * The log sink that Logger2 starts with (kind 6 of adsdk.util.AdUtilities, which is left out):
 * every call is dropped until the app sets another delegate.
 */
public final class NoOpLogger implements Logger3 {
    @Override
    public void logException(Exception exception, String message, Object... args) {
    }

    @Override
    public void logExceptionTagged(Exception exception, String message, Object... args) {
    }

    @Override
    public void logWarning(String message, Object... args) {
    }

    @Override
    public void logThrowable(Throwable throwable, String message, Object... args) {
    }

    @Override
    public void logFatal(String message, Object... args) {
    }

    @Override
    public void logError(String message, Object... args) {
    }

    @Override
    public void logVerbose(String message, Object... args) {
    }

    @Override
    public void logDebug(String message, Object... args) {
    }

    @Override
    public void logThrowableWarning(Throwable throwable, String message, Object... args) {
    }
}
