package messagelist;

import mail.Sync;

/** One page of the message pager: the message it shows. */
public final class MessagePageItem {
    private final Sync reference;

    /**
     * The reference is stored as given, with no null check.
     */
    public MessagePageItem(Sync reference) {
        this.reference = reference;
    }

    public Sync getReference() {
        return reference;
    }
}
