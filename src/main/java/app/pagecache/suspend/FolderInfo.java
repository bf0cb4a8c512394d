package app.pagecache.suspend;

import android.database.Cursor;

import app.db.LocalStore;

/**
 * One folder of an account's local store: its local id, name, whether it exists only on the
 * device, its sync mode (2: not synced), and the store it lives in.
 */
public class FolderInfo {
    public final Source source;
    public final long id;
    public final String name;
    public final boolean localOnly;
    public final int syncMode;

    public FolderInfo(Source source, long id, String name, boolean localOnly, int syncMode) {
        this.source = source;
        this.id = id;
        this.name = name;
        this.localOnly = localOnly;
        this.syncMode = syncMode;
    }

    /** A folder known only by its id (a notification's message row names its folder so). */
    public FolderInfo(app.mailstore.MessageStore store, long id) {
        // No name, not local-only and sync mode 0 until the folder's row is read.
        this(store.source, id, null, false, 0);
    }

    /** Checks that the folder is still in the store; a folder that was removed can't be read. */
    public void ensureOpen() {
        // Database ignores the transactional flag, so this runs like any other action.
        Object found = source.database.execute(false, db -> {
            try (Cursor c = db.rawQuery("SELECT id FROM folders WHERE id = ?", new String[]{Long.toString(id)})) {
                // True only when a folder row with this id still exists.
                return c.moveToFirst();
            }
        });
        // Boolean.TRUE.equals counts a null or non-boolean answer as not found.
        if (!Boolean.TRUE.equals(found)) {
            throw new IllegalStateException("Folder not found: " + id);
        }
    }

    /** The account's local store, as the folder's readers reach it. */
    public static final class Source {
        public final Database database;

        public Source(LocalStore store) {
            this.database = new Database(store);
        }
    }

    /** Runs work on the store's database; the store runs every action in one transaction. */
    public static final class Database {
        public final LocalStore store;

        public Database(LocalStore store) {
            this.store = store;
        }

        public Object execute(boolean transactional, DatabaseAction action) {
            // transactional is not used; the store decides how the action runs.
            return store.execute(action);
        }
    }
}
