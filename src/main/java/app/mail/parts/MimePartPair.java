/*
 * Pairs a PartSelector with a MimeContent in final fields set once by the constructor.
 */
package app.mail.parts;

public final class MimePartPair {
    public final PartSelector head;
    public final MimeContent body;

    public MimePartPair(PartSelector partSelector, MimeContent mimeContent) {
        this.head = partSelector;
        this.body = mimeContent;
    }
}
