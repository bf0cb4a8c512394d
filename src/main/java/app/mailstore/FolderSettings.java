package app.mailstore;

import app.pagecache.suspend.FolderInfo;

/** A folder's settings as written back to its folders row. */
public final class FolderSettings {
    public final FolderInfo folder;
    /**
     * topGroup and integrate start false until set.
     */
    public boolean topGroup;
    public boolean integrate;
    /**
     * The defaults are poll and notify INHERITED, display NO_CLASS and push SECOND_CLASS.
     */
    public FolderClass pollClass = FolderClass.INHERITED;
    public FolderClass displayClass = FolderClass.NO_CLASS;
    public FolderClass notifyClass = FolderClass.INHERITED;
    public FolderClass pushClass = FolderClass.SECOND_CLASS;

    public FolderSettings(FolderInfo folder) {
        this.folder = folder;
    }

    /** A folder's class for polling, display, notification and push (stored by name). */
    public enum FolderClass {
        NO_CLASS,
        INHERITED,
        FIRST_CLASS,
        SECOND_CLASS
    }
}
