package app.di2;

/** The sync clock over the mail source, list ads and notification resources (ModuleDefinitions index 6). */
public final class Clock {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final FolderSession folderSession;

    /**
     * Same three dependencies as RetryTimer and Analytics, stored as given.
     */
    public Clock(MailSource source, ListAdsHolder listAds, FolderSession folderSession) {
        this.source = source;
        this.listAds = listAds;
        this.folderSession = folderSession;
    }
}
