package app.sync.codec;

/** Folder checks and message flag/delete operations by server id. */
public interface MessageFlagOps {
    void validateFolder(int action, int flags, String folderServerId);

    /**
     * Folders and messages are named by server id, not by local row id.
     */
    void setFlagged(String folderServerId, String messageServerId, boolean flag);

    void deleteMessage(String folderServerId, String messageServerId);
}
