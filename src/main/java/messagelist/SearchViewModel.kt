package messagelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.db.LocalStore
import appcontext.AppContextHolder
import app.pagecache.suspend.DatabaseAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.Account
import mail.SortType
import mail.Sync

/**
 * Searches an account's messages in its local store: a message matches when the text is in its
 * sender, recipients, subject or content (its stored text, else its preview).
 */
class SearchViewModel : ViewModel() {
    val searchResults = MutableLiveData<List<MessageListItem>>()

    suspend fun search(account: Account, query: String, sortType: SortType) {
        // The query runs on the IO dispatcher, but the result is set on the caller's context, so
        // call this from the main thread.
        val results = withContext(Dispatchers.IO) { find(account.uuid, query, sortType) }
        searchResults.value = results
    }

    fun find(accountUuid: String, query: String, sortType: SortType): List<MessageListItem> {
        // The backslash is escaped first, then % and _, so the text matches literally under ESCAPE
        // '\'. For example, 50%_off becomes %50\%\_off%.
        val like = "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        // ORDER BY can't take a bound parameter, so the sort column comes only from this fixed
        // set.
        val order = when (sortType) {
            SortType.SORT_SUBJECT -> "m.subject"
            SortType.SORT_SENDER -> "m.sender_list"
            else -> "m.date DESC"
        }
        val store = LocalStore(AppContextHolder.context, accountUuid)
        try {
            @Suppress("UNCHECKED_CAST")
            return store.execute(DatabaseAction { db ->
                val rows = ArrayList<MessageListItem>()
                // The one pattern is bound six times, once per ?. The LEFT JOIN keeps messages
                // with no part, and COALESCE then searches the preview.
                db.rawQuery(
                    "SELECT m.id, m.folder_id, m.uid, m.sender_list, m.subject, m.preview, m.date, m.read FROM messages m" +
                        " LEFT JOIN message_parts p ON (p.id = m.message_part_id) WHERE m.empty = 0 AND m.deleted = 0 AND (" +
                        "m.sender_list LIKE ? ESCAPE '\\' OR m.to_list LIKE ? ESCAPE '\\' OR m.cc_list LIKE ? ESCAPE '\\'" +
                        " OR m.bcc_list LIKE ? ESCAPE '\\' OR m.subject LIKE ? ESCAPE '\\' OR COALESCE(p.data, m.preview) LIKE ? ESCAPE '\\')" +
                        " ORDER BY " + order,
                    arrayOf(like, like, like, like, like, like)
                ).use { c ->
                    while (c.moveToNext()) {
                        // Columns follow the SELECT list: 0 id, 1 folder_id, 2 uid, 3 sender_list,
                        // 4 subject, 5 preview, 6 date, 7 read, where 1 means read.
                        rows.add(MessageListItem(Sync(accountUuid, c.getLong(1), c.getString(2)), c.getLong(0),
                            c.getString(3), c.getString(4), c.getString(5), c.getLong(6), c.getInt(7) == 1))
                    }
                }
                rows
            }) as List<MessageListItem>
        } finally {
            // The store is closed even when the query throws.
            store.close()
        }
    }
}
