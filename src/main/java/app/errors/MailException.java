package app.errors;

/** A mail store operation that failed. */
public class MailException extends Exception {
    public MailException(String message, Throwable cause) {
        // Keeps the cause so the underlying store failure stays in the stack trace.
        super(message, cause);
    }
}
