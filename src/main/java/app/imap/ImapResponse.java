package app.imap;

/** One IMAP reply line: its tag (null for untagged replies) and its items. */
public class ImapResponse extends ImapList {
    public final String tag;

    public ImapResponse(String tag) {
        this.tag = tag;
    }

    /**
     * An untagged reply has a null tag and so reports false.
     */
    public boolean isTagged() {
        return tag != null;
    }
}
