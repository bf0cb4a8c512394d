package app.pagecache.suspend;

import android.database.sqlite.SQLiteDatabase;

/**
 * One unit of work on the local mail database; the store runs it and hands back its result.
 */
public interface DatabaseAction {
    /**
     * Whatever this returns, null included, is handed back to the store's caller.
     */
    Object execute(SQLiteDatabase db);
}
