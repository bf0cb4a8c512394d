package B88B8b8;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A change-log XML resource that cannot be read. */
public class b8BbB8B8b_2 extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the cause keeps the reader's own failure.
     */
    public b8BbB8B8b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
