package app.mailstore;

import android.database.Cursor;

import app.pagecache.suspend.FolderInfo;

import java.util.HashMap;

/** A message row of a folder, read from the store's message select list; cache holds its headers. */
public final class PageEntry {
    public final MessageStore store;
    public String uid;
    public final FolderInfo folder;
    public final HashMap<String, String> cache = new HashMap<>();
    public String subject;
    public String senderList;
    public long date;
    public long id;
    public String messageId;
    public String preview;
    public boolean read;
    public boolean flagged;

    public PageEntry(MessageStore store, String uid, FolderInfo folder) {
        this.store = store;
        this.uid = uid;
        this.folder = folder;
    }

    /** Columns: 0 subject, 1 sender_list, 2 date, 3 uid, 5 id, 12 message_id, 14 preview, 18 read, 19 flagged. */
    public void loadFromCursor(Cursor cursor) {
        // Columns are read by fixed position, so the select list's order must not change; columns
        // 4, 6 to 11, 13 and 15 to 17 are skipped.
        subject = cursor.getString(0);
        senderList = cursor.getString(1);
        date = cursor.getLong(2);
        // This replaces the uid given to the constructor with the row's value.
        uid = cursor.getString(3);
        id = cursor.getLong(5);
        messageId = cursor.getString(12);
        preview = cursor.getString(14);
        // Only exactly 1 sets read or flagged; any other stored value leaves them false.
        read = cursor.getInt(18) == 1;
        flagged = cursor.getInt(19) == 1;
    }
}
