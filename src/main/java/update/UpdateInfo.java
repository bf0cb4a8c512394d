package update;

/**
 * The app's latest version as the store config announces it ("json_app_version_in_store"):
 * its version code, whether the update is forced, and its change log (entries separated by ';').
 */
public final class UpdateInfo {
    public int versionCode;
    public boolean forceUpdate;
    /**
     * One string; split it on ';' to get the separate entries.
     */
    public String changelog;
}
