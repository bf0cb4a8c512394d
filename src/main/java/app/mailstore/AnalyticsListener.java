package app.mailstore;

import android.database.sqlite.SQLiteDatabase;

/** Work run on a message store's database; its result goes back to the caller. */
public interface AnalyticsListener {
    /**
     * The return type is Object, so callers must cast the result to the type they expect.
     */
    Object doDbWork(SQLiteDatabase database);
}
