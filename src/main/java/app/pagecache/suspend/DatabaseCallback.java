package app.pagecache.suspend;

import android.database.sqlite.SQLiteDatabase;

/** Work run against an open store database; its answer is handed back to the caller. */
public interface DatabaseCallback {
    /**
     * Whatever this returns, null included, is handed back to the caller.
     */
    Object execute(SQLiteDatabase database);
}
