package folders;

/** A folder's role (the folder chooser leaves the outbox out). */
public enum Folder {
    /**
     * The one role listed; the chooser compares against it to leave the outbox out.
     */
    OUTBOX
}
