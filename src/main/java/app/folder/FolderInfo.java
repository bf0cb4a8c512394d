package app.folder;

/** A folder's id. */
public class FolderInfo {
    public final String id;

    /**
     * The id is kept as given, null included, and never changes.
     */
    public FolderInfo(String id) {
        this.id = id;
    }
}
