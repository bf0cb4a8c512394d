package conversations

import android.content.Context
import android.support.v4.media.session.ServiceLocator
import app.config.MailboxSession
import app.data.db.DatabaseQueryTask
import app.mail.sync.MailSyncTask
import app.pagecache.suspend.AdjustPluginApi
import app.pagecache.suspend.DatabaseAction
import app.pagecache.suspend.MessageDeleteOperation
import app.pagecache.suspend.SyncStore
import org.koin.java.KoinJavaComponent
import mail.imap.ImapStore
import app.db.LocalStore
import backend.Backend
import jakarta.mail.Flags

/**
 * The list's actions on chosen messages of one account: move them to another folder or delete
 * them, on the server (IMAP) and in the local store (with their stored parts), and sync the account again;
 * copy them to another folder; set or clear their \Seen and \Flagged flags.
 */
object MessageActions {
    /** Moves the messages (local ids) to the folder with local id [targetFolderId]; null deletes them. */
    fun moveOrDelete(context: Context, accountUuid: String, messageIds: Collection<Long>, targetFolderId: Long?) {
        // after runs once all messages are done: a move syncs the target folder so the moved
        // messages appear there; a delete (null target) syncs nothing.
        forEach(context, accountUuid, messageIds, { backend, store -> targetFolderId?.let { backend.sync(store.getFolderServerId(it)) } }) { backend, store, folderId, id, uid ->
            if (backend is ImapStore && uid != null) {
                // Only IMAP messages with a server uid change on the server, and a delete passes
                // null as the target; all others are removed only locally.
                backend.moveMessage(store.getFolderServerId(folderId), uid, targetFolderId?.let { store.getFolderServerId(it) })
            }
            // The parts root is read before the row is deleted, because the row is the only place
            // it is kept.
            val partsRoot = store.execute(DatabaseAction { db ->
                db.rawQuery("SELECT message_part_id FROM messages WHERE id = ?", arrayOf(id.toString())).use { c ->
                    if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
                }
            }) as Long?
            // The local copy goes with its stored parts (an empty placeholder stays while other
            // messages of its thread refer to it).
            val messageId = store.getMessage(id)?.getAsString("message_id")
            // -1 stands for a message without stored parts.
            store.execute(MessageDeleteOperation(AdjustPluginApi(store, folderId), partsRoot ?: -1, id, messageId))
        }
    }

    /** Copies the messages to the folder with local id [targetFolderId] on the server (IMAP); its sync brings the copies. */
    fun copy(context: Context, accountUuid: String, messageIds: Collection<Long>, targetFolderId: Long) {
        // Nothing is inserted locally here; the copies arrive only through this sync of the target
        // folder.
        forEach(context, accountUuid, messageIds, { backend, store -> backend.sync(store.getFolderServerId(targetFolderId)) }) { backend, store, folderId, _, uid ->
            if (backend is ImapStore && uid != null) backend.copyMessage(store.getFolderServerId(folderId), uid, store.getFolderServerId(targetFolderId))
        }
    }

    /** Sets or clears [flag] (\Seen: the local "read" column, \Flagged: "flagged") of the messages, on the server (IMAP) and locally. */
    fun setFlag(context: Context, accountUuid: String, messageIds: Collection<Long>, flag: Flags.Flag, value: Boolean) {
        forEach(context, accountUuid, messageIds, { _, _ -> }) { backend, store, folderId, id, uid ->
            if (backend is ImapStore && uid != null) backend.setFlag(store.getFolderServerId(folderId), uid, flag, value)
            // Any flag other than \Seen is written to the "flagged" column.
            store.setFlag(id, if (flag == Flags.Flag.SEEN) "read" else "flagged", value)
        }
    }

    /**
     * Runs [action] on each message (its folder's local id, its local id and uid) with the account's
     * backend and local store, then [after]; the account's open page flows read their pages again.
     */
    private fun forEach(context: Context, accountUuid: String, messageIds: Collection<Long>, after: (Backend, LocalStore) -> Unit,
                        action: (Backend, LocalStore, Long, Long, String?) -> Unit) {
        val session = ServiceLocator.get(MailboxSession::class.java)
        // An unknown account does nothing at all, not even the page refresh below.
        val account = session.findAccount(accountUuid) ?: return
        val task = MailSyncTask(context, session)
        val backend = task.backendFor(account)
        val store = task.localStore(account)
        try {
            @Suppress("UNCHECKED_CAST")
            val uids = store.execute(DatabaseQueryTask(1, messageIds)) as Map<Long, String?>
            for (id in messageIds) {
                val folderId = store.execute(DatabaseAction { db ->
                    db.rawQuery("SELECT folder_id FROM messages WHERE id = ?", arrayOf(id.toString())).use { c ->
                        if (c.moveToFirst()) c.getLong(0) else null
                    }
                }) as Long? ?: continue
                action(backend, store, folderId, id, uids[id])
            }
            // Runs only when every action returned without throwing.
            after(backend, store)
        } finally {
            store.close()
            // Runs even when an action fails, so open page flows reread whatever did change.
            KoinJavaComponent.get<SyncStore>(SyncStore::class.java).provide(account).changed()
        }
    }
}
