package app.di2;

/** The sync analytics over the mail source, list ads and notification resources (ModuleDefinitions index 9). */
public final class Analytics {
    public final MailSource source;
    public final ListAdsHolder listAds;
    public final FolderSession folderSession;

    /**
     * Holds its three dependencies as given; nothing is built or checked here.
     */
    public Analytics(MailSource source, ListAdsHolder listAds, FolderSession folderSession) {
        this.source = source;
        this.listAds = listAds;
        this.folderSession = folderSession;
    }
}
