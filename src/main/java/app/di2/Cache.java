package app.di2;

/** The sync cache (ModuleDefinitions index 17). */
public final class Cache {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final SyncStateTracker stateTracker;
    public final MailSyncer syncer;
    public final FolderSession folderSession;

    /**
     * Needs a MailSyncer, so the syncer must be built before the cache.
     */
    public Cache(MailSource source, ListAdsHolder listAds, SyncStateTracker stateTracker, MailSyncer syncer, FolderSession folderSession) {
        this.source = source;
        this.listAds = listAds;
        this.stateTracker = stateTracker;
        this.syncer = syncer;
        this.folderSession = folderSession;
    }
}
