package app.pagecache.suspend;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.LocalStore;

/**
 * One folder of an account's local store as its message operations see it
 * (MessageDeleteOperation): the folder's local id and the store's queues, and the thread lookups
 * that decide whether a deleted message's row must stay as an empty placeholder.
 */
public final class AdjustPluginApi {
    public final Objects2 queues;
    public final long folderId;

    public AdjustPluginApi(LocalStore store, long folderId) {
        this.queues = new Objects2(store);
        this.folderId = folderId;
    }

    /** Whether another message's thread row has this message's thread row as its parent. */
    public static boolean isReferenced(AdjustPluginApi folder, SQLiteDatabase db, long messageId) {
        // COUNT always yields one row. Any child thread row means this message's row must stay as
        // a placeholder.
        try (Cursor c = db.rawQuery("SELECT COUNT(child.id) FROM threads node JOIN threads child ON (child.parent = node.id)"
                + " WHERE node.message_id = ?", new String[]{Long.toString(messageId)})) {
            // A message with no thread row counts 0, so the result is false.
            return c.moveToFirst() && c.getLong(0) > 0;
        }
    }

    /**
     * The id of the message whose thread row is this message's parent when that message is an
     * empty placeholder (only those go with their last child), else -1.
     */
    public static long findReferrer(AdjustPluginApi folder, SQLiteDatabase db, long messageId) {
        // Only a parent flagged empty is returned, so a parent holding a real message is left
        // alone.
        try (Cursor c = db.rawQuery("SELECT m.id FROM threads node JOIN threads parent ON (node.parent = parent.id)"
                + " JOIN messages m ON (m.id = parent.message_id) WHERE node.message_id = ? AND m.empty = ?",
                new String[]{Long.toString(messageId), "1"})) {
            // -1 when there is no parent, when the parent is not empty, or when its id is null.
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : -1;
        }
    }
}
