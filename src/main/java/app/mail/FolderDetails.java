package app.mail;

import app.folder.FolderInfo;

/** A folder's details: the folder they describe. */
public final class FolderDetails {
    public final FolderInfo info;

    public FolderDetails(FolderInfo info) {
        // The folder these details describe, held as passed in.
        this.info = info;
    }
}
