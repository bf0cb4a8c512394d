package app.storage

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import app.pagecache.suspend.DatabaseAction
import app.pagecache.suspend.FolderInfo

/** Runs a folder's message query and adds each row, as its columns' values, to [out]. */
class LoadMessagesCallback(
    val store: FolderInfo.Source,
    val query: String,
    val selectionArgs: Array<String>,
    val folder: FolderInfo,
    val out: MutableList<Any?>
) : DatabaseAction {
    override fun execute(db: SQLiteDatabase): Any? {
        // use closes the cursor even when a row throws; rows already added stay in out.
        db.rawQuery(query, selectionArgs).use { cursor ->
            while (cursor.moveToNext()) {
                // A fresh ContentValues for each row, since out keeps every one.
                val row = ContentValues()
                DatabaseUtils.cursorRowToContentValues(cursor, row)
                out.add(row)
            }
        }
        return null
    }
}
