package folders;

/** A folder's name and role, as a folder entry holds it. */
public final class FolderInfo {
    public final String name;
    /**
     * The role; the chooser compares it with OUTBOX to hide the outbox.
     */
    public final Folder type;

    public FolderInfo(String name, Folder type) {
        this.name = name;
        this.type = type;
    }
}
