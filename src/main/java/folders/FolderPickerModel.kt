package folders

import android.content.Context
import androidx.lifecycle.ViewModel
import app.db.LocalStore
import app.pagecache.suspend.DatabaseAction
import app.pagecache.suspend.FolderEntry
import app.settings.flow.FolderComparator
import app.sorting.FolderOrderComparator

/** The folder chooser's view model; ServiceFactory builds it for every selection mode. */
class FolderPickerModel : ViewModel() {
    /** One folder the chooser offers: its local id, server id and name. */
    class FolderChoice(val id: Long, serverId: String, name: String) : FolderEntry(serverId, name)

    /**
     * The account's folders from its local store, leaving out the folder the messages are in: the
     * inbox, the sent folder, then the others by name (FolderComparator).
     */
    fun loadFolders(context: Context, accountUuid: String, currentFolderId: Long?): List<FolderChoice> {
        /**
         * Opened per call and closed in finally, even when the query throws.
         */
        val store = LocalStore(context, accountUuid)
        try {
            @Suppress("UNCHECKED_CAST")
            return store.execute(DatabaseAction { db ->
                val result = ArrayList<FolderChoice>()
                // ORDER BY id only fixes the read order; the sort below sets the shown order.
                db.rawQuery("SELECT id, server_id, name FROM folders ORDER BY id", null).use { c ->
                    while (c.moveToNext()) {
                        // A null name falls back to the server id. A null currentFolderId equals
                        // no id, so every folder is kept.
                        if (c.getLong(0) != currentFolderId) result.add(FolderChoice(c.getLong(0), c.getString(1), c.getString(2) ?: c.getString(1)))
                    }
                }
                // Sorts in place before returning, so the caller gets the final order.
                result.sortWith(FolderComparator(FolderOrderComparator(), String.CASE_INSENSITIVE_ORDER))
                result
            }) as List<FolderChoice>
        } finally {
            store.close()
        }
    }
}
