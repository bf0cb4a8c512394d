package mailsync;

/** A sync of one local folder of one account (its id). */
public final class SingleMessageRequest {
    public final long folderId;
    public final int flags;

    /**
     * Holds a single folder id, where MessageSyncRequest holds a set.
     */
    public SingleMessageRequest(long folderId, int flags) {
        this.folderId = folderId;
        this.flags = flags;
    }
}
