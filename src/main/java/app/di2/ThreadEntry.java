package app.di2;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A shown notification: its notification id (index), its time (id) and what it shows. */
public final class ThreadEntry {
    /**
     * Despite the names, index is the notification id and id is its time.
     */
    public final int index;
    public final long id;
    public final ContentData key;

    public ThreadEntry(int index, long id, ContentData key) {
        this.index = index;
        this.id = id;
        this.key = key;
    }
}
