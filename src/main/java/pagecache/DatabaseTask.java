package pagecache;

import android.database.sqlite.SQLiteDatabase;

/** Work run against the app's database; its answer is the work's result. */
public interface DatabaseTask {
    /**
     * Runs on the database passed in; the returned object is the result.
     */
    Object runCleanup(SQLiteDatabase database);
}
