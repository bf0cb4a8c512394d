package app.pagecache.suspend;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * A step on a folder's database. Kind 0 drops the stored data of the message parts under one root
 * part (the parts' rows themselves go with MessagePartsDeleter).
 */
public final class FolderAction implements DatabaseAction {
    public final FolderInfo folder;
    public final long rootId;
    public final int kind;

    public FolderAction(FolderInfo folder, long rootId, int kind) {
        this.folder = folder;
        this.rootId = rootId;
        this.kind = kind;
    }

    @Override
    public Object execute(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // The data is nulled and the location reset to 0 together, so no row points at data it no
        // longer has.
        values.putNull("data");
        values.put("data_location", 0);
        // Covers every part row under the root; the rows themselves stay.
        db.update("message_parts", values, "root = ?", new String[]{Long.toString(rootId)});
        return null;
    }
}
