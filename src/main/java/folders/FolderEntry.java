package folders;

/** A folder as the folder chooser lists it: the folder it stands for (its name and role). */
public final class FolderEntry {
    /**
     * Holds the folder's FolderInfo: its name and role.
     */
    public final FolderInfo account;

    public FolderEntry(FolderInfo account) {
        this.account = account;
    }
}
