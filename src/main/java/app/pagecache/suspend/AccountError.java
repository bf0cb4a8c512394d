package app.pagecache.suspend;

/** An error reported to an account screen's callbacks. */
public class AccountError {
    public final String message;
    /**
     * Nothing checks either field for null.
     */
    public final Throwable cause;

    public AccountError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
