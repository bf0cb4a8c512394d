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

/**
 * The list's actions on chosen messages of one account: move them to another folder or delete
 * them, on the server (IMAP) and in the local store (with their stored parts), and sync the account again.
 */
object MessageActions {
    /** Moves the messages (local ids) to the folder with local id [targetFolderId]; null deletes them. */
    fun moveOrDelete(context: Context, accountUuid: String, messageIds: Collection<Long>, targetFolderId: Long?) {
        val session = ServiceLocator.get(MailboxSession::class.java)
        val account = session.findAccount(accountUuid) ?: return
        val task = MailSyncTask(context, session)
        val backend = task.backendFor(account)
        val store = task.localStore(account)
        try {
            val targetServerId = targetFolderId?.let { store.getFolderServerId(it) }
            // The messages' server ids by local id, looked up in chunks.
            @Suppress("UNCHECKED_CAST")
            val uids = store.execute(DatabaseQueryTask(1, messageIds)) as Map<Long, String?>
            for (id in messageIds) {
                val folderId = store.execute(DatabaseAction { db ->
                    db.rawQuery("SELECT folder_id FROM messages WHERE id = ?", arrayOf(id.toString())).use { c ->
                        if (c.moveToFirst()) c.getLong(0) else null
                    }
                }) as Long? ?: continue
                val uid = uids[id]
                if (backend is ImapStore && uid != null) {
                    backend.moveMessage(store.getFolderServerId(folderId), uid, targetServerId)
                }
                val partsRoot = store.execute(DatabaseAction { db ->
                    db.rawQuery("SELECT message_part_id FROM messages WHERE id = ?", arrayOf(id.toString())).use { c ->
                        if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
                    }
                }) as Long?
                // The local copy goes with its stored parts (an empty placeholder stays while other
                // messages of its thread refer to it).
                val messageId = store.getMessage(id)?.getAsString("message_id")
                store.execute(MessageDeleteOperation(AdjustPluginApi(store, folderId), partsRoot ?: -1, id, messageId))
            }
            if (targetServerId != null) {
                backend.sync(targetServerId)
            }
        } finally {
            store.close()
            // The account's open page flows read its pages again.
            KoinJavaComponent.get<SyncStore>(SyncStore::class.java).provide(account).changed()
        }
    }
}
