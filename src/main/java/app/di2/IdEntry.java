package app.di2;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A notification waiting for a free slot: its time (id) and what it shows. */
public final class IdEntry {
    /**
     * The notification's time; snapshots keep these newest first.
     */
    public final long id;
    public final ContentData key;

    public IdEntry(long id, ContentData key) {
        this.id = id;
        this.key = key;
    }
}
