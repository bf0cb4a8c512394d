package app.pagecache.suspend;

import android.database.sqlite.SQLiteDatabase;

/** A message's deletion as one database step: marks the row deleted and drops its content. */
public interface RequestSuspender {
    /**
     * Called with an already open database; the result type is the implementer's.
     */
    Object markMessageDeleted(SQLiteDatabase db);
}
