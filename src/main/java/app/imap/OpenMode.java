package app.imap;

/** How an IMAP folder is opened. */
public enum OpenMode {
    /**
     * ImapFolder opens read-only for anything but READ_WRITE.
     */
    READ_ONLY,
    READ_WRITE
}
