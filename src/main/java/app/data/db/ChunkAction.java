package app.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.Map;

/**
 * One chunk of DatabaseQueryTask's work, given the chunk's selection set ("IN (?,...)") and its
 * arguments. Kind 0: the folders of the chunk are all in the unified inbox (integrate), else the
 * result turns false (and later chunks are not queried). Kind 2: the chunk's messages' server ids
 * (uid) by local id into the map.
 */
public final class ChunkAction implements Function2 {
    private final int kind;
    private final SQLiteDatabase db;
    private final Ref.BooleanRef result;
    private final Map<Long, String> uids;

    public ChunkAction(Ref.BooleanRef result, SQLiteDatabase db) {
        this.kind = 0;
        this.result = result;
        this.db = db;
        this.uids = null;
    }

    /**
     * uids must map Long ids to String uids; result stays null and is not read for these kinds.
     */
    public ChunkAction(SQLiteDatabase db, Map uids, int kind) {
        this.kind = kind;
        this.db = db;
        this.uids = uids;
        this.result = null;
    }

    @Override
    public Object invoke(Object selectionSet, Object arguments) {
        String[] args = (String[]) arguments;
        if (kind == 0) {
            // Once a chunk finds a folder outside the unified inbox, later chunks skip their
            // query.
            if (result.element) {
                // Counts the chunk's folders with integrate = 0. Ids with no folder row count for
                // nothing, so they leave the result true.
                try (Cursor c = db.rawQuery("SELECT COUNT(id) FROM folders WHERE id " + selectionSet + " AND integrate = 0", args)) {
                    if (c.moveToFirst() && c.getLong(0) > 0) {
                        result.element = false;
                    }
                }
            }
        } else {
            // Ids with no message get no entry; a repeated id overwrites its entry.
            try (Cursor c = db.rawQuery("SELECT id, uid FROM messages WHERE id " + selectionSet, args)) {
                while (c.moveToNext()) {
                    uids.put(c.getLong(0), c.getString(1));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
