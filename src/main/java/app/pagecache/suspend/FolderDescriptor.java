package app.pagecache.suspend;

/** A folder as its name is shown: id, server name, role and whether it is local only. */
public class FolderDescriptor {
    public final long id;
    public final String name;
    /**
     * The folder's role, REGULAR when it has no special one.
     */
    public final ApplicationSettings type;
    /**
     * True for folders kept only on the device, with no server copy.
     */
    public final boolean localOnly;

    public FolderDescriptor(long id, String name, ApplicationSettings type, boolean localOnly) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.localOnly = localOnly;
    }
}
