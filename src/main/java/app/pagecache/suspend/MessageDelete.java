package app.pagecache.suspend;

/** What deleting one stored message needs: its row id, its folder, and the root id of its parts
 * (the field name is the first commit's). */
public final class MessageDelete {
    public final FolderInfo folder;
    public final long messageId;
    public final long folderId;

    /**
     * Holds the values as given; nothing checks the folder object against either id.
     */
    public MessageDelete(FolderInfo folder, long messageId, long folderId) {
        this.folder = folder;
        this.messageId = messageId;
        this.folderId = folderId;
    }
}
