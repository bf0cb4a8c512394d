package app.contact;

import java.util.Objects;
import mail.EmailSource;

/**
 * The image model for one address's contact picture: whether only the fallback letter is wanted,
 * the fallback's cache text, the request that builds the fallback, and the address.
 */
public final class ContactModel {
    public final boolean letterOnly;
    public final String backgroundCacheId;
    public final ContactRequest request;
    public final EmailSource address;

    /**
     * Kept as given; any field may be null, and equals and hashCode allow a null address.
     */
    public ContactModel(boolean letterOnly, String backgroundCacheId, ContactRequest request, EmailSource address) {
        this.letterOnly = letterOnly;
        this.backgroundCacheId = backgroundCacheId;
        this.request = request;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContactModel)) {
            return false;
        }
        ContactModel model = (ContactModel) other;
        // request is compared by identity and address only by its address text, so two sources
        // with the same address text are equal.
        return letterOnly == model.letterOnly && Objects.equals(backgroundCacheId, model.backgroundCacheId)
                && request == model.request && Objects.equals(address == null ? null : address.address,
                model.address == null ? null : model.address.address);
    }

    @Override
    public int hashCode() {
        // request is left out of the hash; equal models still hash equally, since every field
        // hashed here is also compared.
        return Objects.hash(letterOnly, backgroundCacheId, address == null ? null : address.address);
    }
}
