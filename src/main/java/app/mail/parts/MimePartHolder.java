/*
 * Wraps a single PartSelector in a holder set at construction.
 */
package app.mail.parts;

public final class MimePartHolder {
    public final PartSelector part;

    public MimePartHolder(PartSelector partSelector) {
        this.part = partSelector;
    }
}
