package folderselection;

/** The folder chooser's mode, sent as the intent's action by StateCollectors' createSelectFolderIntent. */
public enum SelectFolderAction {
    /**
     * Each constant is one chooser mode, sent as the intent's action.
     */
    MOVE,
    COPY,
    CHOOSE
}
