/*
 * Sets the integrate flag on one row of the folders table, matched by id, when run against a
 * database.
 */
package app.data.db;

import app.pagecache.suspend.DatabaseAction;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class FolderIntegrateUpdater implements DatabaseAction {
    public final long folderId;
    public final boolean integrate;

    public FolderIntegrateUpdater(long j, boolean z) {
        this.folderId = j;
        this.integrate = z;
    }

    @Override // app.pagecache.suspend.DatabaseAction
    public final Object execute(SQLiteDatabase db) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("integrate", Boolean.valueOf(this.integrate));
        // Returns the number of affected rows boxed as an Integer, which is 0 if no folder has
        // this id. The id is passed as a bind argument, not placed in the SQL text.
        return db.update("folders", contentValues, "id = ?", new String[]{String.valueOf(this.folderId)});
    }
}
