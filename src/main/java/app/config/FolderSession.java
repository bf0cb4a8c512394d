package app.config;

/** How a message list is sorted. */
public enum FolderSession {
    /**
     * The only order there is: by message date.
     */
    SORT_DATE
}
