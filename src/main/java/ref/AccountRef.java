package ref;

/** The account as the WebDAV download processors name it in their logs: its [id]. */
public final class AccountRef {
    /**
     * Any object, kept as given; it may be null.
     */
    public final Object id;

    public AccountRef(Object id) {
        this.id = id;
    }
}
