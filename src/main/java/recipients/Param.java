package recipients;

/** Listens to a recipient list: a recipient accepted or rejected, a token checked, the list changed. */
public interface Param {
    /**
     * Recipients and tokens arrive as Object; each listener casts them itself.
     */
    void onRecipientAccepted(Object recipient);

    void onRecipientRejected(Object recipient);

    void validateToken(Object token);

    void onDataChanged(RecipientToken recipientToken);
}
