package mailsync;

import java.util.Set;

/** A sync of some local folders of one account (their ids). */
public final class MessageSyncRequest {
    public final Set<Long> folderIds;
    public final int flags;

    /**
     * The set is held as given, not copied, so later changes to it show here.
     */
    public MessageSyncRequest(Set<Long> folderIds, int flags) {
        this.folderIds = folderIds;
        this.flags = flags;
    }
}
