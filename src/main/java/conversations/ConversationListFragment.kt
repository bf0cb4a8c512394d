package conversations

import allmail.ai.email.app.activity.ViewMessageActivity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.support.v4.media.session.ServiceLocator
import app.ads.list.EmailItemViewHolder
import app.config.MailboxSession
import app.db.LocalStore
import app.pagecache.suspend.DatabaseAction
import app.resid.LayoutIds
import searchmodel.ParcelableRequest
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Executors
import mail.Sync

/**
 * The list of one folder's messages (the "searchObject" argument: account uuid and folder id),
 * read from the account's local store, newest first.
 */
class ConversationListFragment : Fragment() {
    /** One message row: its local id, sender list, subject, date, preview and read state. */
    class MessageItem(val id: Long, val sender: String?, val subject: String?, val date: Long, val preview: String?, val read: Boolean, val uid: String?)

    class Entry(val uniqueId: String)

    class SelectedItem(val entry: Entry)

    /** The rows chosen for a toolbar action; none can be chosen yet. */
    class Selection {
        fun selectedItems(): List<SelectedItem> = emptyList()
    }

    var listener: Any? = null
    var selectAllItem: MenuItem? = null
    var deselectAllItem: MenuItem? = null
    var markReadItem: MenuItem? = null
    var markUnreadItem: MenuItem? = null
    var flagItem: MenuItem? = null
    var unflagItem: MenuItem? = null
    var titleText: TextView? = null
    var folderId: Any? = null
    val singleFolder: Boolean get() = (search()?.ids()?.size ?: 0) == 1

    val adapter = MessageAdapter()
    private var reloadPending = false

    fun selection() = Selection()

    fun accountStore(): MailboxSession = ServiceLocator.get(MailboxSession::class.java)

    /** Adds a toolbar entry for an account's actions; there are none yet. */
    fun addAccountItem(account: Any?, menu: Menu) {
    }

    fun search(): ParcelableRequest? =
        arguments?.let { BundleCompat.getParcelable(it, "searchObject", ParcelableRequest::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (reloadPending || adapter.itemCount == 0) reloadMessages()
    }

    /** Reads the folder's messages off the main thread and shows them. */
    fun reloadMessages() {
        val context = context?.applicationContext
        val search = search()
        if (context == null || search == null) {
            reloadPending = true
            return
        }
        reloadPending = false
        val uuid = search.accountUuids.firstOrNull() ?: return
        val folder = search.ids().firstOrNull() ?: return
        loader.execute {
            val store = LocalStore(context, uuid)
            val items = try {
                @Suppress("UNCHECKED_CAST")
                store.execute(DatabaseAction { db ->
                    val rows = ArrayList<MessageItem>()
                    db.rawQuery(
                        "SELECT id, sender_list, subject, date, preview, read, uid FROM messages WHERE empty = 0 AND deleted = 0 AND folder_id = ? ORDER BY date DESC, id DESC",
                        arrayOf(folder.toString())
                    ).use { c ->
                        while (c.moveToNext()) {
                            rows.add(MessageItem(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4), c.getInt(5) == 1, c.getString(6)))
                        }
                    }
                    rows
                }) as List<MessageItem>
            } finally {
                store.close()
            }
            main.post {
                adapter.accountUuid = uuid
                adapter.folderId = folder.toString().toLong()
                adapter.items = items
            }
        }
    }

    class MessageAdapter : RecyclerView.Adapter<EmailItemViewHolder>() {
        var accountUuid: String? = null
        var folderId: Long = -1L
        var items: List<MessageItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EmailItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.message_list_item, parent, false))

        override fun onBindViewHolder(holder: EmailItemViewHolder, position: Int) {
            val item = items[position]
            holder.itemId = item.id
            holder.senderView.text = item.sender ?: ""
            holder.subjectView.text = item.subject ?: ""
            holder.previewView.text = item.preview ?: ""
            holder.dateView.text = if (item.date == 0L) "" else DateFormat.getDateInstance(DateFormat.SHORT).format(Date(item.date))
            holder.dotIcon.visibility = if (item.read) View.INVISIBLE else View.VISIBLE
            // A tap opens the message the way the app's notifications do: by its reference.
            holder.itemView.setOnClickListener { view ->
                val uuid = accountUuid ?: return@setOnClickListener
                view.context.startActivity(
                    Intent(view.context, ViewMessageActivity::class.java)
                        .putExtra("reference", Sync(uuid, folderId, item.uid).toReferenceString())
                        .putExtra("openFoldId", folderId)
                        .putExtra("accountId", uuid)
                )
            }
        }
    }

    companion object {
        private val loader = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
    }
}
