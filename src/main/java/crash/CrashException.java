package crash;

/** A recorded non-fatal: the caller's message with the exception it wraps. */
public final class CrashException extends Exception {
    public CrashException(String message, Throwable cause) {
        // Keeps the cause, so the record shows the original stack trace.
        super(message, cause);
    }
}
