package recipients;

/** Told when a token of the recipient field is bound to another contact. */
public interface TokenListener {
    /**
     * Called with the recipient whose token was bound to another contact.
     */
    void onTokenChanged(Recipient recipient);
}
