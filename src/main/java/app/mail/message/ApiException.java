package app.mail.message;

/**
 * The app's checked mail error: a failed message or protocol operation. A permanent failure is one
 * that retrying will not fix (a 5xx SMTP reply, a refused command); the rest are worth retrying.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public final boolean permanentFailure;

    /**
     * Without a flag the failure counts as not permanent, so it may be retried.
     */
    public ApiException(String message) {
        this(message, false);
    }

    public ApiException(String message, boolean permanentFailure) {
        super(message);
        this.permanentFailure = permanentFailure;
    }

    /**
     * Failures built from a cause are never marked permanent.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.permanentFailure = false;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.permanentFailure = false;
    }

    public boolean isPermanentFailure() {
        return this.permanentFailure;
    }
}
