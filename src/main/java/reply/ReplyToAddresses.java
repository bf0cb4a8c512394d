package reply;

import jakarta.mail.Address;

/** The addresses a reply goes to. */
public final class ReplyToAddresses {
    public final Address[] to;

    /**
     * The array is kept as passed, not copied.
     */
    public ReplyToAddresses(Address[] to) {
        this.to = to;
    }
}
