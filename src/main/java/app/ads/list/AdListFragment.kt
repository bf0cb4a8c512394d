package app.ads.list

import allmail.ai.email.app.activity.CreateMessageActivity
import allmail.ai.email.app.activity.ViewMessageActivity
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity
import android.app.Activity
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mail.sync.MailSyncTask
import app.message.diff.MessageListFragment
import logging.Logger2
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
import allmail.ai.email.app.view.MyLinearLayoutManager
import adhost.AdHost
import app.ads3.AdLoadListener
import androidx.recyclerview.widget.RecyclerView
import android.support.v4.media.session.ServiceLocator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coroutine.EventDispatcher
import selection.ExitSelectionMode
import config.EmailViewModel
import conversations.MessageActions
import lists.MessageList
import message.ListTitle
import settings.ResourceProvider
import app.mail.Recipient
import app.mail.Address
import app.config.MailboxSession
import app.db.LocalStore
import app.pagecache.suspend.PageCache
import app.pagecache.suspend.SyncStore
import app.config.Account2
import app.config.EmailSourceTask
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.flowOf
import org.koin.java.KoinJavaComponent
import searchmodel.ParcelableRequest
import java.util.concurrent.Executors
import mail.Sync
import jakarta.mail.Flags
import app.resid.StringResourceIds
import app.resid.ViewIds

/**
 * The list of one folder's messages (the "searchObject" argument: account uuid and folder id),
 * read from the account's local store, newest first. Its parts are built lazily by
 * FragmentSupplier: the ads' set-up (kind 0, through [settingsHolder]), the resources (kind 1) and
 * the rows' adapter (any other kind).
 */
class AdListFragment : Subscriber(), SwipeRefreshLayout.OnRefreshListener {
    class Entry(val uniqueId: String)

    class SelectedItem(val entry: Entry)

    /** The rows chosen (by a long press) for a toolbar action, each carrying the list's account uuid, by which the toolbar finds their accounts. */
    inner class Selection {
        fun selectedItems(): List<SelectedItem> =
            adapter.selected.map { SelectedItem(Entry(adapter.accountUuid ?: "")) }
    }

    var listener: Any? = null
        set(value) {
            field = value
            // Any listener that is not a MessageListFragment leaves fragment null.
            fragment = value as? MessageListFragment
        }

    /** Selection events: leaving selection mode unchooses every row. */
    private val selectionEvents = EventDispatcher { event ->
        if (event is ExitSelectionMode) {
            adapter.selected.clear()
            // Every row's chosen state may change, so the whole list is bound again.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getStateHolder2(): EventDispatcher = selectionEvents
    var selectAllItem: MenuItem? = null
    var deselectAllItem: MenuItem? = null
    var markReadItem: MenuItem? = null
    var markUnreadItem: MenuItem? = null
    var flagItem: MenuItem? = null
    var unflagItem: MenuItem? = null
    var titleText: TextView? = null
    /** The list's account, whose items the selection toolbar shows (MessageListFragment hands it to [addAccountItem]). */
    val folderId: Any? get() = search()?.accountUuids?.firstOrNull()?.let { accountStore().findAccount(it) }
    /**
     * True only when the request names exactly one folder; a request with none counts as not
     * single.
     */
    val singleFolder: Boolean get() = (search()?.ids()?.size ?: 0) == 1

    /** The ads' set-up (FragmentSupplier kind 0), run once the list's resources are first needed. */
    @JvmField val settingsHolder: Lazy<Any?> = lazy(FragmentSupplier(this, 0))
    private val resourceProvider: Lazy<Any?> = lazy(FragmentSupplier(this, 1))
    @JvmField val sessionHolder: Lazy<EmailViewModel> = lazy { EmailViewModel(ServiceLocator.get(MailboxSession::class.java)) }
    @JvmField var showPreviews = true
    @JvmField var hideAvatars = false
    /** The list's title; none for a folder of the main screen. */
    @JvmField var listTitle: ListTitle? = null

    /** A tap opens the message the way the app's notifications do: by its reference. */
    @JvmField val emailListener = object : MessageListPresenter {
        override fun onMessageClick(item: MessageItem) {
            // Nothing opens before a folder is loaded (no account uuid) or once the fragment is
            // detached (no context).
            val uuid = adapter.accountUuid ?: return
            val context = context ?: return
            // A message of the Drafts folder opens in the compose screen's edit-draft mode.
            val store = LocalStore(context, uuid)
            // The store is closed even when the lookup throws, and the exception still reaches the
            // caller.
            val folder = try { store.getFolderServerId(item.folderId) } finally { store.close() }
            if (folder == LocalStore.DRAFTS) {
                context.startActivity(Intent(context, CreateMessageActivity::class.java).setAction(CreateMessageActivity.ACTION_EDIT_DRAFT)
                    .putExtra(CreateMessageActivity.EXTRA_MESSAGE_REFERENCE, CreateMessageActivity.reference(uuid, folder, item.messageUid)))
                return
            }
            context.startActivity(
                Intent(context, ViewMessageActivity::class.java)
                    .putExtra("reference", Sync(uuid, item.folderId, item.messageUid).toReferenceString())
                    .putExtra("openFoldId", item.folderId)
                    .putExtra("accountId", uuid)
            )
        }

        /** The list's other button: shows the folder again. */
        override fun handleClick() {
            reloadMessages()
        }
    }

    private val adapterHolder: Lazy<Any?> = lazy(FragmentSupplier(this, 2))
    /**
     * The first read builds the adapter. Kind 2 is one of FragmentSupplier's "other" kinds, which
     * build the rows' adapter, so the cast holds.
     */
    val adapter: ActionLambda get() = adapterHolder.value as ActionLambda

    /** Whether the list shows a search's results (the request holds words) rather than a folder. */
    fun isSearchMode(): Boolean = search()?.queries?.isNotEmpty() == true

    /** The rows shown now. */
    fun getAdState(): MessageList = adapter.messages

    /**
     * The list's ad rows: [adHost] hears from the native-ad preloader (app.ads3.AdLoader2, through
     * AdLoadListener) when an ad is ready; [nativeAds] mixes the ads into the rows. The ad networks
     * are stand-ins that answer no fill, so no ad row shows.
     */
    private val adHost = object : AdHost() {
        override fun onAdReady() {
            refreshAds(false)
        }
    }
    var nativeAds: NativeAdListAdapter? = null
        private set

    /** Fills the list's ad positions again with the ads that are ready. */
    fun refreshAds(force: Boolean) {
        nativeAds?.refreshAdPositions()
    }

    /** Reads the folder's rows (all of them: the page cache gives the folder whole). */
    fun loadNextPage(force: Boolean) {
        // Without force, this reads only while no row is shown, so repeated calls do not reload.
        if (force || adapter.itemCount == 0) reloadMessages()
    }
    var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Set when a reload is asked for before the fragment has a context or its arguments;
     * onViewCreated runs it then.
     */
    private var reloadPending = false

    fun selection() = Selection()

    fun accountStore(): MailboxSession = sessionHolder.value.session

    /** Hides the selection toolbar's items the account cannot act on: archive and spam without their folder. */
    fun addAccountItem(account: Any?, menu: Menu) {
        val acc = account as? Account2 ?: return
        if (acc.archiveFolderId == null) menu.findItem(ViewIds.archive).isVisible = false
        if (acc.spamFolderId == null) menu.findItem(ViewIds.spam).isVisible = false
    }

    /** Writes the number of chosen rows into the selection toolbar's title. */
    fun showSelectionCount() {
        titleText?.text = getString(StringResourceIds.actionbar_selected, adapter.selected.size)
    }

    /** Chooses every row. */
    fun selectAll() {
        // selected is a set, so rows that are already chosen are not added twice.
        adapter.items.forEach { adapter.selected.add(it.messageId) }
        adapter.notifyDataSetChanged()
        showSelectionCount()
    }

    /** Leaves selection mode: no row chosen, the search box back in place of the toolbar. */
    fun clearSelection() {
        // The clearing goes through the dispatcher, so it runs the same way as for any other
        // ExitSelectionMode event.
        selectionEvents.dispatch(ExitSelectionMode)
        (listener as? MessageListFragment)?.toggleSearchBar(false)
    }

    /** Opens the folder chooser for the chosen rows (to move, or with REQUEST_COPY to copy); its answer comes back in onActivityResult. */
    fun chooseMoveTarget(requestCode: Int = REQUEST_MOVE) {
        // There is nothing to move without a loaded folder or a chosen row.
        val uuid = adapter.accountUuid ?: return
        if (adapter.selected.isEmpty()) return
        val intent = Intent(requireContext(), SelectFolderActivity::class.java)
            .setAction(if (requestCode == REQUEST_COPY) "COPY" else "MOVE")
            .putExtra("accountUuid", uuid)
            .putExtra("currentFolderId", adapter.folderId)
            .putExtra("showDisplayableOnly", false)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    /** Moves the chosen rows' messages to the account's folder that [folder] names (its archive or spam folder). */
    fun moveToFolderOf(folder: (Account2) -> Long?) {
        // Nothing happens when no folder is loaded, when the account is unknown, or when the
        // account has no such folder (null).
        val target = adapter.accountUuid?.let { accountStore().findAccount(it) }?.let(folder) ?: return
        moveSelected(target)
    }

    /** Sets or clears [flag] (\Seen, \Flagged) of the chosen rows' messages; the rows stay chosen. */
    fun flagSelected(flag: Flags.Flag, value: Boolean) {
        actOnSelected(false) { context, uuid, ids -> MessageActions.setFlag(context, uuid, ids, flag, value) }
    }

    /** Deletes the chosen rows' messages. */
    fun deleteSelected() {
        // A null target folder is how moveOrDelete is asked to delete.
        moveSelected(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or an answer without data changes nothing. A missing folder id
        // arrives as -1.
        if (requestCode == REQUEST_MOVE && resultCode == Activity.RESULT_OK && data != null) {
            moveSelected(data.getLongExtra("selectedFolderId", -1L))
        }
        if (requestCode == REQUEST_COPY && resultCode == Activity.RESULT_OK && data != null) {
            val target = data.getLongExtra("selectedFolderId", -1L)
            actOnSelected(true) { context, uuid, ids -> MessageActions.copy(context, uuid, ids, target) }
        }
    }

    private fun moveSelected(targetFolderId: Long?) {
        actOnSelected(true) { context, uuid, ids -> MessageActions.moveOrDelete(context, uuid, ids, targetFolderId) }
    }

    /** Runs [action] on the chosen rows' messages off the main thread (leaving selection mode first with [leave]), then shows the folder again. */
    private fun actOnSelected(leave: Boolean, action: (android.content.Context, String, List<Long>) -> Unit) {
        val context = context?.applicationContext ?: return
        val uuid = adapter.accountUuid ?: return
        // The ids are copied before clearSelection empties the set, because the action runs later
        // on the loader thread.
        val ids = ArrayList(adapter.selected)
        if (leave) clearSelection()
        // Selection mode is still left when nothing is chosen; only the action is skipped.
        if (ids.isEmpty()) return
        // loader is one thread shared by every list, so actions and syncs run one at a time, in
        // the order they were asked for.
        loader.execute {
            try {
                action(context, uuid, ids)
            } catch (e: Exception) {
                Logger2.instance.logError(e, "Acting on messages failed")
            }
            // reloadMessages touches the adapter and lifecycleScope, so it is posted back to the
            // main thread.
            main.post { reloadMessages() }
        }
    }

    /** Pull to refresh: syncs the account again, then shows the folder's messages anew. */
    override fun onRefresh() {
        val context = context?.applicationContext ?: return
        val uuid = search()?.accountUuids?.firstOrNull() ?: return
        loader.execute {
            try {
                val session = accountStore()
                session.findAccount(uuid)?.let { MailSyncTask(context, session).syncAccount(it) }
            } catch (e: Exception) {
                Logger2.instance.logError(e, "Sync failed")
            }
            main.post {
                // The spinner stops even when the sync failed.
                refreshLayout?.isRefreshing = false
                reloadMessages()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a list that already shows rows is read again here; the first load comes from
        // onViewCreated.
        if (adapter.itemCount > 0) reloadMessages()
    }

    fun search(): ParcelableRequest? =
        arguments?.let { BundleCompat.getParcelable(it, "searchObject", ParcelableRequest::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = MyLinearLayoutManager(inflater.context)
        // An ad adapter left from an earlier view is destroyed before the new one is built.
        nativeAds?.destroy()
        val ads = NativeAdListAdapter(adHost, adapter)
        AdLoadListener(adHost)
        nativeAds = ads
        // The list shows NativeAdListAdapter, which wraps the rows' adapter and mixes the ad rows
        // in.
        list.adapter = ads
        // A long press shows the selection toolbar and its count only while the listener is a
        // MessageListFragment.
        adapter.onLongPress = { (listener as? MessageListFragment)?.let { it.toggleSearchBar(true); it.setupToolbarMenu(); showSelectionCount() } }
        val refresh = SwipeRefreshLayout(inflater.context)
        refresh.addView(list)
        refresh.setOnRefreshListener(this)
        refreshLayout = refresh
        return refresh
    }

    override fun onDestroyView() {
        nativeAds?.destroy()
        nativeAds = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read for its effect: the resources (kind 1), and with them the ads' set-up, are built
        // before the first load.
        resourceProvider.value
        // A reload asked for before the view existed runs now; otherwise RefreshRunnable's kind 0
        // starts the first load.
        if (reloadPending) reloadMessages() else RefreshRunnable(this, 0).run()
    }

    /** Reads the folder's messages off the main thread and shows them. */
    fun reloadMessages() {
        val context = context?.applicationContext
        val search = search()
        // Without a context or arguments the reload waits, and reloadPending makes onViewCreated
        // run it later.
        if (context == null || search == null) {
            reloadPending = true
            return
        }
        reloadPending = false
        // A request without an account uuid or a folder id shows nothing.
        val uuid = search.accountUuids.firstOrNull() ?: return
        val folder = search.ids().firstOrNull() ?: return
        // The rows are read on the IO dispatcher and shown back on the main thread (loadMessages);
        // a newer load cancels the one still running, so an older result never replaces a newer one.
        loadJob?.cancel()
        val account = accountStore().findAccount(uuid) ?: return
        // toLong throws NumberFormatException unless the folder id prints as a whole number.
        val task = EmailSourceTask(folder.toString().toLong())
        // lifecycleScope ends with the fragment, so a load that is still running is cancelled when
        // the fragment is destroyed.
        loadJob = lifecycleScope.launch { loadMessages(ReplyLambda({
            pageCache(context).collectPages(account, task)
        }, { items ->
            adapter.accountUuid = uuid
            adapter.folderId = folder.toString().toLong()
            adapter.items = items
        })) }
        // Called on every reload; followPages starts a new watch only when the folder changed or
        // the old watch ended.
        followPages(context, account, task)
    }

    private var loadJob: Job? = null

    /**
     * Follows the folder's pages (PageCache.pages) while the view is started, so a change of the
     * account's messages made elsewhere (a delete, a move, a sync) shows without a reload.
     */
    private fun followPages(context: android.content.Context, account: Account2, task: EmailSourceTask) {
        if (followed == task && pagesJob?.isActive == true) return
        followed = task
        pagesJob?.cancel()
        // Without a view nothing is followed. pagesJob is then not active, so the next reload
        // tries again.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        pagesJob = owner.lifecycleScope.launch {
            // Collecting stops when the view stops and starts again when it returns; the view's
            // scope ends it when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pageCache(context).pages(account, flowOf(task)).collect { items ->
                    if (followed == task) adapter.items = items
                }
            }
        }
    }

    private var followed: EmailSourceTask? = null
    private var pagesJob: Job? = null
    private var cache: PageCache? = null

    private fun pageCache(context: android.content.Context): PageCache =
        cache ?: PageCache(context, KoinJavaComponent.get(SyncStore::class.java)).also { cache = it }

    companion object {
        const val REQUEST_MOVE = 1
        const val REQUEST_COPY = 2
        /**
         * Shared by every instance of the list: one thread for all actions and syncs.
         */
        private val loader = Executors.newSingleThreadExecutor()
        /**
         * Carries results from the loader thread back to the main thread.
         */
        private val main = Handler(Looper.getMainLooper())
    }
}
