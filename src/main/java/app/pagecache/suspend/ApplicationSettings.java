package app.pagecache.suspend;

/** A folder's role in its account. */
public enum ApplicationSettings {
    INBOX,
    OUTBOX,
    ARCHIVE,
    DRAFTS,
    SENT,
    SPAM,
    TRASH,
    /**
     * A folder with none of the special roles above.
     */
    REGULAR
}
