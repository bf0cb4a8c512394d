package app.pagecache.suspend

import android.content.Context
import app.ads.list.MessageItem
import app.config.Account2
import app.config.EmailSourceTask
import app.db.LocalStore
import app.mail.Address
import app.mail.Recipient
import app.messages.MessageCursor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The message list's pages: a folder's rows of the account's local store, read at once
 * ([collectPages]) or as a flow that sends them again whenever the account's messages change
 * ([pages], over ResumableCall). [syncStore] holds each account's listeners; reads run on
 * [pageLimit].
 */
class PageCache(
    private val context: Context,
    val syncStore: SyncStore,
    val pageLimit: CoroutineContext = Dispatchers.IO
) {
    /**
     * One pending list per cache, shared by every page flow that is given no queue of its own.
     */
    val queue = AppContextProvider()

    /** The folder's messages that are not deleted, newest first. */
    fun collectPages(account: Account2, task: EmailSourceTask): List<MessageItem> {
        // A fresh store for each call, closed in finally even when the query throws.
        val store = LocalStore(context, account.uuid)
        try {
            // A list opened before the account's first sync has folder -1 (conversations.AccountIdMapper): its inbox once a sync made it.
            val folderId = if (task.folderId < 0) store.getFolderId("INBOX") ?: -1L else task.folderId
            // Rows sort by date, then by id, so messages with equal dates keep the same order on
            // every read.
            @Suppress("UNCHECKED_CAST")
            return store.execute(DatabaseAction { db ->
                val rows = ArrayList<MessageItem>()
                // The first 18 columns are the ones MessageCursor's row getters read, in their order.
                db.rawQuery(
                    "SELECT m.id, COALESCE(m.sender_list, ''), m.date, m.cc_list, m.reply_to_list, m.to_list, m.folder_id, m.id, m.subject, m.preview_type, m.preview, m.answered, m.flagged, m.deleted, t.root IS NOT NULL, m.attachment_count, COALESCE(t.root, m.id), 0, m.read, m.uid, m.internal_date, m.forwarded FROM messages m LEFT JOIN threads t ON (t.message_id = m.id) WHERE m.empty = 0 AND m.deleted = 0 AND m.folder_id = ? ORDER BY m.date DESC, m.id DESC",
                    arrayOf(folderId.toString())
                ).use { c ->
                    val row = MessageCursor(c, 0)
                    // Beyond MessageCursor's columns: 18 read, 19 uid, 20 internal_date, 21
                    // forwarded. m.id sits at both 0 and 7, and COALESCE at 16 makes an unthreaded
                    // message its own root.
                    while (c.moveToNext()) {
                        val sender = row.getSenderList()
                        // Sender is never null, because the query turns a null sender_list into an
                        // empty string.
                        rows.add(MessageItem(account, row.getSubject(), 1, row.date, c.getLong(20), sender, firstAddress(sender),
                            row.previewType.text ?: "", c.getInt(18) == 1, row.isFlagged, row.isAnswered, c.getInt(21) == 1, row.hasAttachments,
                            row.getId(), row.folderId, c.getString(19), row.messageId, row.threadRootId))
                    }
                }
                rows
            }) as List<MessageItem>
        } finally {
            store.close()
        }
    }

    /** The pages of the latest of [tasks], sent again on every change of the account's messages. */
    @Suppress("UNCHECKED_CAST")
    fun pages(account: Account2, tasks: Flow<EmailSourceTask>): Flow<List<MessageItem>> =
        tasks.transformLatest<EmailSourceTask, Any?> { ResumableCall(this@PageCache, account)(this, it) } as Flow<List<MessageItem>>

    /**
     * Only the first unpacked address becomes the Recipient; an empty or null list gives null.
     */
    private fun firstAddress(list: String?): Recipient? =
        Address.unpack(list).firstOrNull()?.let { Recipient(it.address, it.personal) }
}
