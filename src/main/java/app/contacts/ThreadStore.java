package app.contacts;

import android.content.Context;
import android.database.Cursor;

import app.db.LocalStore;
import app.pagecache.suspend.DatabaseAction;

import mapping.ThreadMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads message list rows from an account's local store (app.db.LocalStore): every message, or one
 * row per thread (its newest message) when grouped. The selection and sort order name the
 * messages' own columns.
 */
public final class ThreadStore {
    private static final String COLUMNS = "m.id AS id, m.folder_id AS folder_id, m.uid AS uid, m.sender_list AS sender_list,"
            + " m.to_list AS to_list, m.cc_list AS cc_list, m.subject AS subject, m.preview AS preview, m.date AS date,"
            + " m.read AS read, m.deleted AS deleted, m.empty AS empty";

    public final Context context;

    public ThreadStore(Context context) {
        this.context = context;
    }

    public List query(String accountUuid, String selection, String[] args, String sortOrder, ThreadMapper mapper) {
        return read(accountUuid, "SELECT " + COLUMNS + " FROM messages m", selection, args, sortOrder, mapper);
    }

    public List queryGrouped(String accountUuid, String selection, String[] args, String sortOrder, ThreadMapper mapper) {
        // The newest message of each thread (a message not in the threads table is its own thread).
        String newest = "SELECT " + COLUMNS + " FROM messages m LEFT JOIN threads t ON (t.message_id = m.id)"
                + " WHERE m.id = (SELECT m2.id FROM messages m2 LEFT JOIN threads t2 ON (t2.message_id = m2.id)"
                + " WHERE COALESCE(t2.root, m2.id) = COALESCE(t.root, m.id) AND m2.deleted = 0 AND m2.empty = 0"
                + " ORDER BY m2.date DESC, m2.id DESC LIMIT 1)";
        return read(accountUuid, newest, selection, args, sortOrder, mapper);
    }

    private List read(String accountUuid, String rows, String selection, String[] args, String sortOrder, ThreadMapper mapper) {
        String sql = "SELECT id, folder_id, uid, sender_list, subject, preview, date, read FROM (" + rows + ")"
                + (selection.isEmpty() ? "" : " WHERE " + selection) + " ORDER BY " + sortOrder;
        LocalStore store = new LocalStore(context, accountUuid);
        try {
            return (List) store.execute((DatabaseAction) db -> {
                List items = new ArrayList();
                try (Cursor c = db.rawQuery(sql, args)) {
                    while (c.moveToNext()) {
                        items.add(mapper.map(c));
                    }
                }
                return items;
            });
        } finally {
            store.close();
        }
    }
}
