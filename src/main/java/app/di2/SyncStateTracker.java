package app.di2;

/** The sync state tracker over the mail source and notification resources (ModuleDefinitions index 18). */
public final class SyncStateTracker {
    public final MailSource source;
    public final FolderSession folderSession;

    /**
     * Keeps both dependencies as passed; neither is checked for null.
     */
    public SyncStateTracker(MailSource source, FolderSession folderSession) {
        this.source = source;
        this.folderSession = folderSession;
    }
}
