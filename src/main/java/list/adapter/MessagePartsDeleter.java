/*
 * Holds one long that callers read as a root id, an item id or a nanoTime deadline. As a
 * DatabaseAction it deletes message_parts rows whose root equals the value. As an ItemPredicate it
 * matches items whose id equals the value. getRemainingNanos treats the value as a deadline.
 */
package list.adapter;

import app.pagecache.suspend.DatabaseAction;

import app.listener.ItemPredicate;

import android.database.sqlite.SQLiteDatabase;

import model.ChatComposables;

public final class MessagePartsDeleter implements ItemPredicate, DatabaseAction {
    // Serves as message root id, item id or nanoTime deadline, depending on the caller
    public long rootId;

    public MessagePartsDeleter(long resRootId) {
        rootId = resRootId;
    }
    public MessagePartsDeleter() {}

    /**
     * Clamped at zero: with rootId 1000 and nanoTime 1500 the result is 0, not -500.
     */
    public long getRemainingNanos() {
        return Math.max(0L, rootId - System.nanoTime());
    }

    @Override public Object execute(SQLiteDatabase db) {
        String whereClause = "root = ?";
        // The id is bound as a selection argument rather than written into the clause text.
        String[] whereArgs = new String[]{Long.toString(rootId)};
        db.delete("message_parts", whereClause, whereArgs);
        // Returns null whatever number of rows was deleted.
        return null;
    }

    @Override public boolean matches(ChatComposables lastParentAdapter,
                                     ListItem item, int position) {
        return item.getId() == rootId;
    }
}
