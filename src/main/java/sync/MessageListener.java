package sync;

/** Hears a folder download's progress and each message it stored. */
public interface MessageListener {
    /**
     * Progress and messages are reported per folder, named by folderName.
     */
    void notifyProgress(int done, int total, String folderName);

    void notifyMessage(String folderName, String uid, boolean olderThanCutoff);
}
