package navdrawer

import android.database.Cursor
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accountsync.AccountSync
import allmail.ai.email.app.ui.maildrawer.MailDrawerLayout
import app.db.LocalStore
import app.ui.drawer.ConversationEntry
import app.message.diff.MessageListFragment
import app.pagecache.suspend.DatabaseAction
import app.resid.ViewIds
import mail.MailMessage
import kotlinx.coroutines.flow.MutableStateFlow
import searchmodel.ParcelableRequest
import themes.ListState

/**
 * The message list's folder drawer: the account's folders from its local store, the fixed inbox
 * and sent rows and the theme row. Choosing a folder shows its messages.
 */
class MailDrawerController(val fragment: MessageListFragment) {
    val drawerLayout: MailDrawerLayout = fragment.requireView().findViewById(ViewIds.drawerLayout)
    val themeText: TextView = fragment.requireView().findViewById(ViewIds.tv_theme)
    val inboxLayout: LinearLayout = fragment.requireView().findViewById(ViewIds.ll_drawer_inbox)
    val sentLayout: LinearLayout = fragment.requireView().findViewById(ViewIds.ll_drawer_sent)
    val themeState = MutableStateFlow<Any>(ListState(ListState.Theme.LIGHT))
    val labelStore = lazy { AccountSync() }
    val inboxSelection = ConversationEntry()
    val sentSelection = ConversationEntry()
    val folderAdapter = FolderAdapter()
    /** The uuid of the account whose folders are listed. */
    var accountEmail: String? = null
        set(value) {
            field = value
            reloadFolders()
        }
    /** The folder shown in the list, or null when the list is not one folder. */
    var accountId: Long? = null
        set(value) {
            field = value
            folderAdapter.selectFolder(value ?: -1L)
        }

    init {
        val list: RecyclerView = fragment.requireView().findViewById(ViewIds.rl_drawer_folder)
        list.layoutManager = LinearLayoutManager(fragment.requireContext())
        list.itemAnimator = null
        list.adapter = folderAdapter
        folderAdapter.onItemClick = { folder -> openFolder(folder.uniqueId) }
        inboxLayout.setOnClickListener { inboxSelection.message?.let { openFolder(it.uniqueId) } }
        sentLayout.setOnClickListener { sentSelection.message?.let { openFolder(it.uniqueId) } }
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    /** Reads the account's folders (local id, name) from its local store. */
    fun reloadFolders() {
        val uuid = accountEmail ?: return
        val store = LocalStore(fragment.requireContext(), uuid)
        val folders = try {
            @Suppress("UNCHECKED_CAST")
            store.execute(DatabaseAction { db ->
                val result = ArrayList<MailMessage>()
                db.rawQuery("SELECT id, name, server_id FROM folders ORDER BY id", null).use { c: Cursor ->
                    while (c.moveToNext()) result.add(MailMessage(c.getLong(0), c.getString(1) ?: c.getString(2)))
                }
                result
            }) as List<MailMessage>
        } finally {
            store.close()
        }
        inboxSelection.message = folders.firstOrNull { it.label.equals("INBOX", ignoreCase = true) }
        sentSelection.message = folders.firstOrNull { it.label.equals("Sent", ignoreCase = true) }
        folderAdapter.folders = folders
    }

    private fun openFolder(folderId: Long) {
        val request = ParcelableRequest()
        request.accountUuids.add(accountEmail ?: return)
        request.setId(folderId)
        fragment.applySearchObject(request)
        fragment.reloadMessageList()
        closeDrawer()
    }
}
