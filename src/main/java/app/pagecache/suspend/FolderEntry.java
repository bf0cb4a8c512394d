package app.pagecache.suspend;

/** One of an account's folders as a folder list orders it (app.settings.flow.FolderComparator): its server id and name. */
public class FolderEntry {
    /**
     * The server's id for the folder; name is the label shown.
     */
    public final String serverId;
    public final String name;

    public FolderEntry(String serverId, String name) {
        this.serverId = serverId;
        this.name = name;
    }
}
