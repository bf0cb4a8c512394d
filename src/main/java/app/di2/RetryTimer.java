package app.di2;

/** The sync retry timer over the mail source, list ads and notification resources (ModuleDefinitions index 8). */
public final class RetryTimer {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final FolderSession folderSession;

    /**
     * Same three dependencies as Clock and Analytics, stored as given.
     */
    public RetryTimer(MailSource source, ListAdsHolder listAds, FolderSession folderSession) {
        this.source = source;
        this.listAds = listAds;
        this.folderSession = folderSession;
    }
}
