/*
 * Pairs a LetterPattern with the ContactPictureStyle that ContactImageLoader reads to derive its
 * fallback text.
 */
package app.contact;

public final class ContactRequest {
    public final LetterPattern request;

    public final ContactPictureStyle options;

    public ContactRequest(LetterPattern request, ContactPictureStyle options) {
        this.request = request;
        this.options = options;
    }
}
