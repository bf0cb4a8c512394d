package app.di2;

/** The sync scheduler over the mail source, list ads and notification resources (ModuleDefinitions index 7). */
public final class SyncScheduler {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final FolderSession folderSession;

    /**
     * Holds the three dependencies as passed; none is checked for null.
     */
    public SyncScheduler(MailSource source, ListAdsHolder listAds, FolderSession folderSession) {
        this.source = source;
        this.listAds = listAds;
        this.folderSession = folderSession;
    }
}
