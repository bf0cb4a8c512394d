package app.folder;

/** A folder as a list entry; its id is the folder's. */
public class FolderEntry extends FolderInfo {
    /**
     * Adds nothing to FolderInfo; the id is passed through unchanged.
     */
    public FolderEntry(String id) {
        super(id);
    }
}
