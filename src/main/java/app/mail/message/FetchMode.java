package app.mail.message;

/** How much of a message a download stored: FULL is the whole message. */
public enum FetchMode {
    /**
     * The sole constant, so a switch over this enum needs no other case.
     */
    FULL
}
