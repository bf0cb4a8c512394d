package app.pagecache.suspend;

import android.database.Cursor;

import app.config.Account2;

/**
 * Maps a folder row (LocalStore.query's cursor: id, name, server_id) for the folder query of one
 * account of a folder source. Kind 0: the folder's QueryResult (its name, or its server id when it
 * has none).
 */
public final class SelectableAccountAdapter {
    public final FlowFactory repository;
    public final Account2 account;
    public final int kind;

    public SelectableAccountAdapter(FlowFactory repository, Account2 account, int kind) {
        this.repository = repository;
        this.account = account;
        this.kind = kind;
    }

    public Object invoke(Cursor row) {
        // Only kind 0 exists; any other kind fails when a row is mapped, not at construction.
        if (kind != 0) {
            throw new IllegalArgumentException("no folder mapper of kind " + kind);
        }
        // A null name falls back to server_id: id 7, name null, server_id "Archive" gives
        // QueryResult(7, "Archive").
        return new QueryResult(row.getLong(0), row.isNull(1) ? row.getString(2) : row.getString(1));
    }
}
