package app.di2;

/** The mail syncer (ModuleDefinitions index 16). */
public final class MailSyncer {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final FolderSession folderSession;
    public final SyncStateTracker stateTracker;

    /**
     * Needs MailSource and SyncStateTracker built first; Cache in turn needs this syncer.
     */
    public MailSyncer(MailSource source, ListAdsHolder listAds, FolderSession folderSession, SyncStateTracker stateTracker) {
        this.source = source;
        this.listAds = listAds;
        this.folderSession = folderSession;
        this.stateTracker = stateTracker;
    }
}
