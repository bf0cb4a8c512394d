package store;

import android.database.sqlite.SQLiteDatabase;

/** A read run against the mail database; its answer is the query's result. */
public interface FocusTransactions {
    /**
     * The type of the result depends on the query, and callers cast it.
     */
    Object queryFolderExists(SQLiteDatabase database);
}
