package app.pagecache.suspend;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work on a deleted message's stored parts, queued by MessageDeleteOperation. Kind 0 removes the
 * attachment data kept under the message's root part (the parts stored with data location 2);
 * the remaining part rows go with list.adapter.MessagePartsDeleter.
 */
public final class ConsentManager implements DatabaseAction {
    public final AdjustPluginApi folder;
    public final long rootId;
    public final int kind;

    public ConsentManager(AdjustPluginApi folder, long rootId, int kind) {
        this.folder = folder;
        this.rootId = rootId;
        this.kind = kind;
    }

    @Override
    public Object execute(SQLiteDatabase db) {
        // Only kind 0 does work; any other kind returns null and changes nothing.
        if (kind == 0) {
            // Only parts stored at location 2 under this root are deleted. The other part rows
            // stay for MessagePartsDeleter.
            db.delete("message_parts", "root = ? AND data_location = ?", new String[]{Long.toString(rootId), "2"});
        }
        return null;
    }
}
