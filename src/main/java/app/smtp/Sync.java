package app.smtp;

/** The class of an SMTP enhanced status code (RFC 3463): its first digit. */
public enum Sync {
    SUCCESS(2),
    PERSISTENT_TRANSIENT_FAILURE(4),
    PERMANENT_FAILURE(5);

    /**
     * The status code's first digit: 2, 4 or 5.
     */
    public final int value;

    Sync(int value) {
        this.value = value;
    }
}
