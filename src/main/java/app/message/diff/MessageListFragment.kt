/*
 * The main mail-list screen: it builds the toolbar, search box, drawer and notification banner,
 * picks a search request and shows a ConversationListFragment child for it. onViewCreated sets
 * currentSearch through applySearchObject before reloadMessageList, which dereferences it with !!,
 * so that order must hold. Account changes arrive from the drawer's EventBus event or a
 * notification intent in onResume; both lead to switchAccount, which stores the choice in MMKV and
 * reloads the list. Notification permission moves through a guide dialog, a banner and
 * requestNotificationPermission; the result is checked in onRequestPermissionsResult or on the
 * next onResume through permissionRequested and messageNotiPermissionFlag.
 */
package app.message.diff

import accountsync.AccountSync
import allmail.ai.email.app.ui.maildrawer.MailDrawerLayout
import analytics.Analytics
import appscope.ApplicationScope
import callbacks.ViewCallback
import app.contacts.ContactEmailLookup
import conversations.AccountIdMapper
import app.ads.list.AdListFragment as ConversationListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.OpenAccountEvent
import app.sizes.SyncScheduler
import handlers.ChainedClickHandler
import handlers.ClickHandler
import injection.LazyInit
import listargs.SearchArguments
import logging.Logger2
import app.config.Account2 as Account
import app.config.MailboxSession as AccountManager
import mailcore.AppConfig
import navdrawer.AnyBundle
import app.ui.drawer.DrawerViewHolder as MailDrawerController
import notify.LogStore
import permissionguide.PermissionGuideDialog
import permissions.FragmentCallbacks
import permissions.PermissionRequest
import permissions.PermissionUiHelper
import prefetch.Prefetcher
import prefs.PrefsStore
import app.resid.DrawableIds
import app.resid.LayoutIds
import app.resid.MenuIds
import app.resid.StringResourceIds
import app.resid.ViewIds
import searchmodel.ParcelableRequest
import searchmodel.SearchDefaults
import app.dispatch2.TaskRunner
import themes.ListState
import toolbarmenu.ToolbarMenuListener
import app.messaging.LongPressTouchListener
import app.migration.ButtonLayout

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction as B88b8bB8bBbb_2
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener as Bb8b_2
import androidx.fragment.app.Fragment

import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.ThreadMode

/**
 * Main message list screen: hosts the drawer, the toolbar and the search box,
 * shows a [ConversationListFragment] as a child fragment and handles the
 * notification permission prompts and banner.
 */
class MessageListFragment : ui.messagelist.MessageListFragment(), Bb8b_2, FragmentCallbacks {

    // ---- Fields ----

    var progressBar: ProgressBar? = null

    /**
     * Set in onViewCreated from the same view id that rootLayout also points at.
     */
    var drawerLayout: MailDrawerLayout? = null

    /**
     * Shown and hidden together with notificationDivider by showNotificationBanner and
     * hideNotificationBanner; both use ?. so they do nothing before the view exists.
     */
    var notificationBanner: RelativeLayout? = null

    /**
     * Assigned in onViewCreated; toggleSearchBar only checks activity, so calling it before view
     * creation throws UninitializedPropertyAccessException.
     */
    lateinit var searchView: ConstraintLayout

    /** Permission UI helper initialized in onCreateView */
    lateinit var permissionUiHelper: PermissionUiHelper

    /**
     * Set to true when the guide dialog is shown; while it is true, showNotificationBanner returns
     * early, so the banner and the dialog are not shown together.
     */
    @JvmField var permissionRequestShowing: Boolean = false

    /**
     * True when the current request holds exactly one id; bindDrawerAccount then highlights that
     * folder in the drawer.
     */
    var isSingleFolder: Boolean = false

    /**
     * Assigned in onViewCreated with the context menu inflated; setupToolbarMenu looks up its
     * items by id, so it needs onViewCreated to have run first.
     */
    lateinit var toolbar: Toolbar

    /**
     * Picks which analytics event records a grant: message_noti_getper when true,
     * guide_notiper_allow otherwise. onResume sets it to false while attached, and
     * onRequestPermissionsResult leaves it true.
     */
    var messageNotiPermissionFlag: Boolean = false

    /**
     * Built on the first onResume and kept for later resumes, so settings changed afterwards are
     * not picked up while this instance lives.
     */
    var displaySettings: MessageDisplaySettings? = null

    /**
     * Holds the uncommitted transaction from loadMessageList until openDefaultFolder commits it
     * and clears it.
     */
    var pendingTransaction: B88b8bB8bBbb_2? = null

    /**
     * Set when the system settings path is taken; the next attached onResume reads it to log a
     * grant or to show the banner again, then resets it.
     */
    var permissionRequested = false

    /**
     * Copied from SearchArguments in applySearchObject; when true, reloadMessageList shows a
     * non-threaded list even if threading is enabled.
     */
    var ignoreThreadedList = false

    /**
     * Created in onViewCreated because hasDrawer is true; switchAccount and the home-button
     * handling dereference it with !!.
     */
    var mailDrawerController: MailDrawerController? = null

    /**
     * Becomes null when loadMessageList sees a request without exactly one account uuid, or when
     * the store lookup fails; openDefaultFolder then returns without doing anything.
     */
    var currentAccount: Account? = null

    /**
     * The most recent list fragment created by loadMessageList or reloadMessageList;
     * setupToolbarMenu passes the toolbar's items to it.
     */
    var selectionMenuHelper: ConversationListFragment? = null
    /** The list's title view (FragmentSupplier sets the list's title in it); this layout has none. */
    @JvmField var titleView: TextView? = null

    /**
     * The request the list is showing. reloadMessageList requires it to be non-null, and
     * clearNotifications passes it on.
     */
    var currentSearch: ParcelableRequest? = null

    var notificationText: TextView? = null

    var notificationDivider: View? = null

    init {
        // The returned Lazy is never stored.
        lazy(LazyThreadSafetyMode.NONE, ChainedClickHandler(this, ClickHandler(this, 10), 10))
    }

    /**
     * Resolved under a lock on the first .value access; every use casts the value to
     * AccountManager.
     */
    val accountStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInit(this, 9))

    /**
     * Cast to AccountIdMapper where it is used; idFor(account) gives the id that is put into each
     * account's request.
     */
    val accountIdMapper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInit(this, 10))

    /**
     * Read only in onResume, cast to SyncScheduler, to get the sort and filters for
     * displaySettings.
     */
    val generalSettings = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInit(this, 11))

    /**
     * Cast to ApplicationScope in clearNotifications.
     */
    val notificationController = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInit(this, 12))

    val pendingRequests: ArrayMap<Any, Any> = ArrayMap()

    /**
     * Fixed at true, so onViewCreated creates the drawer controller and reloadMessageList rebinds
     * the drawer on every call.
     */
    val hasDrawer: Boolean = true

    // ---- Lifecycle ----

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.message_list, container, false)
        // EventBus throws if the same subscriber registers twice, so the check lets a recreated
        // view on the same fragment skip a second registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Casts the host activity to AppCompatActivity, which throws ClassCastException for any
        // other host; handlePermissionRequest depends on this helper being set.
        permissionUiHelper = PermissionUiHelper(activity as AppCompatActivity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchView = view.findViewById(ViewIds.rl_search_box)
        val searchIcon = view.findViewById<ImageView>(ViewIds.iv_search)
        searchIcon.setOnClickListener(ClickListener(this, 3))

        drawerLayout = view.findViewById(ViewIds.drawerLayout)
        // The same view, as MainActivity's back handling reads it.
        rootLayout = view.findViewById(ViewIds.drawerLayout)
        toolbar = view.findViewById(ViewIds.tool_bar)
        // Inflating here gives setupToolbarMenu the select_all, mark_as_read, move and other items
        // to find by id.
        toolbar.inflateMenu(MenuIds.message_list_context)

        notificationBanner = view.findViewById(ViewIds.rl_notification_banner)
        notificationDivider = view.findViewById(ViewIds.line_notification)
        notificationText = view.findViewById(ViewIds.tv_box)

        notificationBanner?.setOnClickListener(ClickListener(this, 0))

        val closeIcon = view.findViewById<ImageView>(ViewIds.iv_notification_close)
        closeIcon.setOnClickListener(ClickListener(this, 1))

        // Without a drawer it stays locked closed; otherwise the drawer controller is created
        if (!hasDrawer) {
            val dl = view.findViewById<DrawerLayout>(ViewIds.drawerLayout)
            dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            mailDrawerController = MailDrawerController(this)
        }

        // Toolbar menu icon with long-press support
        val menuIcon = view.findViewById<ImageView>(ViewIds.iv_menu)
        val handler = Handler()
        val onClick = ClickListener(this, 2)
        val onLongPress = ViewCallback(menuIcon, 1)
        menuIcon.setOnTouchListener(LongPressTouchListener(handler, BooleanArray(1), onClick, 20000L, onLongPress, menuIcon))

        progressBar = view.findViewById(ViewIds.message_list_progress)
        Prefetcher()

        // defaultAccount may return null; in that case, with unified inbox off,
        // applySearchObject(null) reaches getDefaultAccountSearch and throws
        // IllegalStateException.
        currentAccount = (accountStore.value as AccountManager).defaultAccount()
        // Must run before reloadMessageList, which fails with a NullPointerException if
        // currentSearch is still null.
        applySearchObject(null)
        reloadMessageList()

        // Notification permission guide first show check
        val showGuide = PrefsStore.forAccount("").preferences.getBoolean("pref_main_notification_permission_request_show", true)
        val lastShown = PrefsStore.forAccount("").preferences.getLong("pref_main_notification_permission_request_time", 0L)

        if (context != null) {
            val hasPerm = LogStore(requireContext()).isEnabled()
            // The guide shows only when the permission is missing, the flag is still set and at
            // least 86,400,000 ms (24 hours) have passed. Example: lastShown 0 passes at once;
            // after a showing at time T it next qualifies at T + 86,400,000.
            if (!hasPerm && showGuide && System.currentTimeMillis() - lastShown >= 86400000L) {
                val guideDialog = PermissionGuideDialog()
                guideDialog.listener = PermissionGuideListener(this)
                permissionRequestShowing = true
                guideDialog.show(childFragmentManager, null)
                Analytics.logEvent(null, "noti_per_guide_show")
                // The flag is cleared only when a previous time exists. Trace: the first showing
                // (lastShown 0) leaves it true; the second showing, 24 hours later or more, sets
                // it to false; after that showGuide is false, so the guide appears at most twice.
                if (lastShown != 0L) PrefsStore.forAccount("").preferences.edit().putBoolean("pref_main_notification_permission_request_show", false).apply()
                PrefsStore.forAccount("").preferences.edit().putBoolean("pref_main_notification_permission_request_showing", true).apply()
                PrefsStore.forAccount("").preferences.edit().putLong("pref_main_notification_permission_request_time", System.currentTimeMillis()).apply()
                // Returning here skips showNotificationBanner, so the banner is not offered in the
                // same view creation as the dialog.
                return
            }
        }
        // force is true, but the banner still has to pass the permission, flag and 24-hour checks
        // in showNotificationBanner.
        showNotificationBanner(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home first pops the child back stack if it has entries. Otherwise it closes the open
        // drawer, or calls the controller's closeDrawer if the drawer is shut. It returns true in
        // every branch, so home never reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            val fm = childFragmentManager
            val backStackCount = fm.backStackEntryCount
            if (backStackCount > 0) {
                val fm1 = childFragmentManager
                if (fm1.backStackEntryCount > 0) {
                    fm1.popBackStack()
                }
            } else if (hasDrawer) {
                val isOpen = mailDrawerController!!.drawerLayout.isDrawerOpen(GravityCompat.START)
                if (isOpen) mailDrawerController!!.drawerLayout.closeDrawers()
                else mailDrawerController!!.closeDrawer()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Handle intent action (unread message notification click → open specific mailbox)
        if (requireActivity().intent.action == "ACTION_EMAIL") {
            try {
                // Clearing the action first means later resumes do not handle the same intent
                // again, even if parsing fails below.
                requireActivity().intent.action = null
                val data = requireActivity().intent.data
                val uri = data.toString()
                // Example: for "a/u1/b", start = 1 + 1 = 2 and end = 4, so accountUid is "u1". A
                // null data gives the string "null", and substring(0, -1) throws. "a/b" gives
                // start 2 and end 1, which also throws. Both cases go to the catch block.
                val start = uri.indexOf("/", 0, false) + 1
                val end = uri.lastIndexOf("/")
                val accountUid = uri.substring(start, end)
                val currentAccountId = currentAccount?.uuid
                // For the current account, the default folder's list is committed afresh. For
                // another account, the list switches only if the store finds that uuid;
                // notifications are cleared either way.
                if (currentAccountId == accountUid) {
                    openDefaultFolder()
                    clearNotifications()
                } else {
                    val account = (accountStore.value as AccountManager).findAccount(accountUid)
                    if (account != null) switchAccount(account)
                    clearNotifications()
                }
            } catch (e: Exception) {
                // Any parse or lookup failure falls back to the current account's default folder.
                Logger2.instance.logWarning("invalid account uid from notification")
                openDefaultFolder()
                clearNotifications()
            }
        }

        // Lazy init display settings if not yet created
        if (displaySettings == null) {
            // AppConfig.cache is read while holding the lock on the AppConfig class, so it lines
            // up with other code that synchronizes on the same monitor.
            val settings = (generalSettings.value as SyncScheduler).settings()
            displaySettings = MessageDisplaySettings(
                settings.defaultSort,
                AppConfig.isUnifiedInbox,
                AppConfig.isThreadedView,
                AppConfig.isCompactView,
                AppConfig.isShowAvatars,
                AppConfig.isShowPreview,
                AppConfig.isShowSender,
                AppConfig.isColorfulLabels,
                AppConfig.isSwipeActions,
                AppConfig.isHasDrawerEnabled,
                AppConfig.density,
                settings.filters,
                AppConfig.fontSize,
                synchronized(AppConfig::class.java) { AppConfig.cache },
                AppConfig.cfg.listPadding,
                AppConfig.cfg.listMargin,
                AppConfig.cfg.rowHeight,
                AppConfig.cfg.headerHeight,
                AppConfig.cfg.footerHeight,
                AppConfig.cfg.textSize,
                AppConfig.cfg.iconSize,
                AppConfig.cfg.spacing,
                AppConfig.cfg.chipSize,
                AppConfig.cfg.accentSize,
                AppConfig.cfg.dividerSize,
                AppConfig.cfg.radius,
                AppConfig.primaryKey,
                AppConfig.secondaryKey,
            )
        }

        // Checked on every attached resume, which also covers a return from the system settings
        // screen. Granted: the banner hides, and grant events are logged only if a request was
        // started. Still denied after a request: the banner is offered again.
        if (context != null) {
            val hasPerm = LogStore(requireContext()).isEnabled()
            if (hasPerm) {
                hideNotificationBanner()
                if (permissionRequested) {
                    if (messageNotiPermissionFlag) Analytics.logEvent(null, "message_noti_getper")
                    else Analytics.logEvent(null, "guide_notiper_allow")
                    Analytics.logEvent(null, "all_noti_per_get")
                }
            } else if (permissionRequested) {
                showNotificationBanner(true)
            }
            // Both flags are reset so that a later resume does not count the same request twice;
            // they stay as they are when detached.
            messageNotiPermissionFlag = false
            permissionRequested = false
        }

        // Update theme text view
        val drawer = mailDrawerController
        if (drawer != null) {
            // Maps the theme ordinal 0, 1, 2 to light, dark and system default. Any other ordinal
            // throws NoWhenBranchMatchedException, so a new theme constant needs a branch here.
            val ordinal = (drawer.themeState.value as ListState).theme.ordinal
            val resId = when (ordinal) {
                0 -> StringResourceIds.theme_light
                1 -> StringResourceIds.theme_dark
                2 -> StringResourceIds.theme_system_default
                else -> throw NoWhenBranchMatchedException()
            }
            // If the drawer's fragment has no context, the text is set to null.
            drawer.themeText.setText(drawer.fragment.context?.getString(resId))
        }
    }

    override fun onStart() {
        super.onStart()
        // Emptied on each start, so contact lookups are rebuilt after the screen returns to the
        // foreground.
        ContactEmailLookup.contactCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onCreateView but unregistration only in onDestroy, so a view
        // recreated without the fragment being destroyed finds it already registered.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus receiver for switching accounts from the left drawer.
     * After an account is selected in the drawer, this reloads
     * the message list for the newly chosen account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openRealAccountEvent(event: OpenAccountEvent) {
        // Delivered on the main thread; switchAccount then needs mailDrawerController to exist.
        val account = event.account
        switchAccount(account)
    }

    // ---- Internal methods ----

    /**
     * Builds a search request for the current account and the given folder id,
     * creates a [ConversationListFragment] child and keeps the uncommitted
     * transaction in [pendingTransaction].
     */
    fun loadMessageList(accountUniqueId: Long) {
        val searchRequest = ParcelableRequest()
        // Throws if currentAccount is null; openDefaultFolder checks for null before calling this.
        searchRequest.accountUuids.add(currentAccount!!.uuid)
        searchRequest.setId(accountUniqueId)
        currentSearch = searchRequest
        isSingleFolder = false

        // When the request names exactly one account, currentAccount is fetched again from the
        // store by uuid, and isSingleFolder is true only for a single id. With several uuids,
        // currentAccount becomes null.
        if (searchRequest.accountUuids.isNotEmpty()) {
            val uuids = searchRequest.uuidArray()
            if (uuids.size == 1) {
                currentAccount = (accountStore.value as AccountManager).findAccount(uuids[0])
                isSingleFolder = searchRequest.ids().size == 1
            } else {
                currentAccount = null
            }
        }
        bindDrawerAccount()

        val fm = childFragmentManager
        val transaction: B88b8bB8bBbb_2 = fm.beginTransaction()
        // Unlike reloadMessageList, this does not apply ignoreThreadedList.
        val isThreaded = AppConfig.isThreadedListEnabled()
        val listFragment = ConversationListFragment()
        val searchKey = "searchObject"
        listFragment.arguments = bundleOf(
            Pair(searchKey, searchRequest),
            Pair("isThreadedDisplay", false),
            Pair("showingThreadedList", isThreaded)
        )
        // replace is queued only; nothing is shown until the caller commits pendingTransaction.
        transaction.replace(ViewIds.message_list_container, listFragment, null)
        listFragment.listener = this
        selectionMenuHelper = listFragment
        pendingTransaction = transaction
    }

    /**
     * Makes the given account current, stores it as the selected account
     * and reloads the message list for it.
     */
    fun switchAccount(account: Account) {
        currentAccount = account
        // Folders are loaded before the drawer is pointed at the account.
        account.loadFolders()

        // Update the drawer display with the new account
        val drawer = mailDrawerController!!
        val accountUuid = account.uuid
        drawer.selectAccount(accountUuid)
        val liveData = (drawer.labelStore.value as AccountSync).liveData
        val observer = AnyBundle(drawer, 0)
        ButtonLayout.observe(liveData, drawer.fragment, observer)

        // Persist the selected account UUID in MMKV
        val selKey = (accountStore.value as AccountManager).selectedKey
        // The uuid is written under the key supplied by the account store.
        MMKV.defaultMMKV().putString(selKey, accountUuid)

        // Build search request and reload
        val accountId = (accountIdMapper.value as AccountIdMapper).idFor(account)
        val searchRequest = ParcelableRequest()
        searchRequest.setId(accountId)
        searchRequest.accountUuids.add(accountUuid)
        // Passing a non-null request keeps the current ignoreThreadedList. reloadMessageList then
        // rebinds the drawer and replaces the list.
        applySearchObject(searchRequest)
        reloadMessageList()
    }

    /**
     * Hides the notification permission banner by hiding both
     * the banner layout and the separator line.
     */
    fun hideNotificationBanner() {
        notificationBanner?.setVisibility(View.GONE)
        notificationDivider?.setVisibility(View.GONE)
    }

    /**
     * Shows the notification permission banner if conditions are met:
     * - fragment is attached
     * - notifications permission is not yet granted
     * - no permission guide already showing
     * - the banner is enabled and was not shown within the last 24 hours
     */
    fun showNotificationBanner(force: Boolean) {
        // Each check returns early. force false only hides; the guide dialog, a granted
        // permission, a cleared flag or a showing less than 24 hours ago all leave the banner as
        // it is.
        if (context == null) return
        if (!force) {
            hideNotificationBanner()
            return
        }
        if (permissionRequestShowing) return

        val hasPerm = LogStore(requireContext()).isEnabled()
        if (hasPerm) return

        // Check if we already showed the banner recently
        val pref = PrefsStore.global()
        val showBanner = pref.preferences.getBoolean("pref_banner_notification_permission_request_show", true)
        if (!showBanner) return

        val lastShown = pref.preferences.getLong("pref_banner_notification_permission_request_time", 0L)
        // Example: a stored 0 passes at once; a value set one hour ago fails, since 3,600,000 is
        // less than 86,400,000.
        if (System.currentTimeMillis() - lastShown < 86400000L) return

        notificationBanner?.setVisibility(View.VISIBLE)
        notificationDivider?.setVisibility(View.VISIBLE)
        Analytics.logEvent(null, "message_noti_show")
    }

    /**
     * Binds the drawer's account display to the current account.
     * Updates the inbox/sent folder selection indicators based on
     * the current search request.
     */
    fun bindDrawerAccount() {
        // Does nothing before the drawer exists or while no single account is current.
        val drawer = mailDrawerController ?: return
        val account = currentAccount ?: return
        drawer.selectAccount(account.uuid)
        val liveData = (drawer.labelStore.value as AccountSync).liveData
        ButtonLayout.observe(liveData, drawer.fragment, AnyBundle(drawer, 0))

        if (isSingleFolder) {
            currentSearch?.let { search ->
                val folderId = (search.ids()[0] as Number).toLong()
                drawer.accountId = folderId

                // Update inbox and sent folder selection indicators
                val inboxState = drawer.inboxSelection
                // The indicators change only once the inbox folder is known. Both layouts are
                // reset to unselected first, so at most one is highlighted afterwards.
                if (inboxState.message != null) {
                    val inboxLayout = drawer.inboxLayout
                    inboxLayout.setBackgroundResource(DrawableIds.shape_drawer_folder_unselected)
                    val sentLayout = drawer.sentLayout
                    sentLayout.setBackgroundResource(DrawableIds.shape_drawer_folder_unselected)

                    val inboxId = inboxState.message!!.uniqueId
                    val folderAdapter = drawer.folderAdapter

                    if (folderId == inboxId) {
                        // selectFolder(-1L) clears the adapter's selection when the inbox or sent
                        // layout carries the highlight.
                        folderAdapter.selectFolder(-1L)
                        inboxLayout.setBackgroundResource(DrawableIds.shape_drawer_folder_selected)
                    } else if (folderId == drawer.sentSelection.message!!.uniqueId) {
                        folderAdapter.selectFolder(-1L)
                        sentLayout.setBackgroundResource(DrawableIds.shape_drawer_folder_selected)
                    } else {
                        folderAdapter.selectFolder(folderId)
                    }
                }
            }
        } else {
            // With several folders or accounts, no drawer folder is tied to the list.
            drawer.accountId = null
        }
    }

    /**
     * Opens the default folder of the current account and commits the
     * resulting transaction.
     */
    override fun openDefaultFolder() {
        if (currentAccount == null) return
        try {
            val mapper = accountIdMapper.value as AccountIdMapper
            val resolvedId = mapper.idFor(currentAccount!!)
            loadMessageList(resolvedId)
            // Commits the transaction that loadMessageList left pending. Any exception, including
            // a null account id or transaction, is logged and not rethrown.
            pendingTransaction!!.commit()
            // Clear the transaction reference
            pendingTransaction = null
        } catch (e: Exception) {
            Logger2.instance.logError(e, "Error while trying to open default folder.")
        }
    }

    /**
     * Replaces the child list fragment with a new [ConversationListFragment]
     * for [currentSearch] and tells it to reload its messages.
     */
    fun reloadMessageList() {
        // Rebinding first keeps the drawer's highlight in step with currentSearch.
        if (hasDrawer) {
            bindDrawerAccount()
        }
        val search = currentSearch!!
        // Example: threading enabled with ignoreThreadedList true gives false; threading disabled
        // always gives false.
        val threaded = AppConfig.isThreadedListEnabled() && !ignoreThreadedList
        val listFragment = ConversationListFragment()
        listFragment.arguments = bundleOf(
            Pair("searchObject", search),
            Pair("isThreadedDisplay", false),
            Pair("showingThreadedList", threaded)
        )
        listFragment.listener = this

        // Build a new fragment transaction
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(ViewIds.message_list_container, listFragment, null)
        // commit is asynchronous, so the new fragment is attached later, while reloadMessages
        // below is called at once.
        transaction.commit()
        selectionMenuHelper = listFragment
        listFragment.reloadMessages()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code used by requestNotificationPermission for POST_NOTIFICATIONS.
        if (requestCode == 100 && context != null) {
            val hasPerm = LogStore(requireContext()).isEnabled()
            if (hasPerm) {
                hideNotificationBanner()
                if (messageNotiPermissionFlag) Analytics.logEvent(null, "message_noti_getper")
                else Analytics.logEvent(null, "guide_notiper_allow")
                Analytics.logEvent(null, "all_noti_per_get")
            } else {
                // Increment refuse count
                val refuseCount = PrefsStore.forAccount("").preferences.getInt("pref_notification_permission_refuse_count", 0) + 1
                PrefsStore.forAccount("").preferences.edit()
                    .putInt("pref_notification_permission_refuse_count", refuseCount).apply()
                showNotificationBanner(true)
            }
        }
        // Set after every result, whatever the request code; the next attached onResume sets it
        // back to false.
        messageNotiPermissionFlag = true
    }

    /**
     * The back-stack listener callbacks do nothing here.
     */
    override fun onBackStackChangeStarted(fragment: Fragment, isPop: Boolean) {
    }

    override fun onBackStackChangeCommitted(fragment: Fragment, isPop: Boolean) {
    }

    override fun onBackStackChanged() {
    }

    /**
     * Requests notification permission.
     * Below API 33, or when [openSettings] is set, the app notification settings
     * are opened (API 26+; falls back to the app details page on failure).
     * Otherwise the POST_NOTIFICATIONS runtime permission is requested.
     */
    fun requestNotificationPermission(openSettings: Boolean, fromMessageBanner: Boolean) {
        // Recorded before the context check, so it holds even when nothing is requested.
        messageNotiPermissionFlag = fromMessageBanner
        if (context == null) {
            return
        }
        val sdk = Build.VERSION.SDK_INT
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices, or
        // callers asking for settings, go to the system screen instead.
        if (sdk < 33 || openSettings) {
            try {
                // Set before the API-26 check, so on older devices no screen opens, but the next
                // onResume still reacts as if a request had been made.
                permissionRequested = true
                if (sdk < 26) {
                    return
                }
                // The app notification settings screen needs API 26. It carries the standard
                // package extra plus the plain app_package and app_uid extras read by some
                // settings screens.
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", requireContext().getPackageName())
                    .putExtra("android.provider.extra.CHANNEL_ID", requireContext().getApplicationInfo().uid)
                    .putExtra("app_package", requireContext().getPackageName())
                    .putExtra("app_uid", requireContext().getApplicationInfo().uid)
                // If startActivity throws, for example because no activity handles the action, the
                // catch opens the app details page for this package instead.
                startActivityWithLogging(this, intent)
                Analytics.logEvent(null, "syspage_noti_show")
            } catch (e: Exception) {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.fromParts("package", requireContext().getPackageName(), null))
                // This fallback call is outside any try, so a failure here propagates to the
                // caller.
                startActivityWithLogging(this, intent)
                e.printStackTrace()
            }
        } else {
            // The result comes back through onRequestPermissionsResult with code 100.
            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 100)
            if (fromMessageBanner) {
                Analytics.logEvent(null, "message_notiper_show")
            }
            Analytics.logEvent(null, "guide_notiper_show")
            Analytics.logEvent(null, "all_noti_per_sys_show")
        }
    }

    /**
     * Clears all notifications through the app's ApplicationScope controller.
     */
    fun clearNotifications() {
        val controller = notificationController.value as ApplicationScope
        val action = TaskRunner(9, controller, currentSearch)
        // Hands the request over as a named action along with currentSearch, so the controller can
        // tell which list the clearing is for.
        controller.sendAction("clearNotifications", action)
    }

    /**
     * Gets the default account's search request.
     * Returns a ParcelableRequest scoped to the default account.
     */
    fun getDefaultAccountSearch(): ParcelableRequest {
        // Throws IllegalStateException when the store has no default account.
        val account = (accountStore.value as AccountManager).defaultAccount()
            ?: throw IllegalStateException("No default account available".toString())
        return ParcelableRequest().also {
            it.accountUuids.add(account.uuid)
            it.setId((accountIdMapper.value as AccountIdMapper).idFor(account))
        }
    }

    /**
     * Sets the current search object and updates derived state:
     * - currentSearch
     * - isSingleFolder
     * - ignoreThreadedList
     */
    fun applySearchObject(search: ParcelableRequest?) {
        // A given request keeps the current ignoreThreadedList. With no request, the default is
        // the unified inbox or the default account's request, and ignoreThreadedList becomes
        // false.
        val arguments = if (search != null) {
            SearchArguments(search, ignoreThreadedList, 20)
        } else {
            val defaultSearch: ParcelableRequest
            if (AppConfig.isUnifiedInbox) {
                defaultSearch = SearchDefaults.get().searchRequest
            } else {
                defaultSearch = getDefaultAccountSearch()
            }
            SearchArguments(defaultSearch, false, 30)
        }
        var request: ParcelableRequest = arguments.search
        // A request aimed at the unified inbox is replaced by the default account's request while
        // unified inbox is off. A null accountId compares as "" and the request is kept.
        if ((request.accountId ?: "") == "unified_inbox" && !AppConfig.isUnifiedInbox) {
            request = getDefaultAccountSearch()
        }
        currentSearch = request
        // Example: a request with one folder id gives true; a unified request spanning several ids
        // gives false.
        isSingleFolder = request.ids().size == 1
        ignoreThreadedList = arguments.ignoreThreadedList
    }

    /**
     * Switches between the toolbar and the search box.
     * When [show] is set: hides the search box and shows the toolbar.
     * Otherwise: shows the search box and hides the toolbar.
     */
    fun toggleSearchBar(show: Boolean) {
        if (activity == null) return
        if (show) {
            // INVISIBLE keeps the search box's layout space, while the toolbar is removed from
            // layout with GONE.
            searchView.setVisibility(View.INVISIBLE)
            toolbar.setVisibility(View.VISIBLE)
        } else {
            searchView.setVisibility(View.VISIBLE)
            toolbar.setVisibility(View.GONE)
        }
    }

    /**
     * Hands the toolbar's selection menu items and title view to the list
     * fragment, sets their initial visibility and installs the menu item
     * click listener and the back button listener.
     */
    fun setupToolbarMenu() {
        // Does nothing with the menu until a list fragment exists; the later steps still run on
        // the toolbar itself.
        val helper = selectionMenuHelper
        if (helper != null) {
            val toolbarMenu = toolbar.getMenu()
            helper.selectAllItem = toolbarMenu.findItem(ViewIds.select_all)
            helper.deselectAllItem = toolbarMenu.findItem(ViewIds.deselect_all)
            helper.markReadItem = toolbarMenu.findItem(ViewIds.mark_as_read)
            helper.markUnreadItem = toolbarMenu.findItem(ViewIds.mark_as_unread)
            helper.flagItem = toolbarMenu.findItem(ViewIds.flag)
            helper.unflagItem = toolbarMenu.findItem(ViewIds.unflag)

            // Sets a starting visibility: move_to_drafts is hidden and the other actions are
            // shown.
            helper.markReadItem?.setVisible(true)
            helper.markUnreadItem?.setVisible(true)
            toolbarMenu.findItem(ViewIds.archive).setVisible(true)
            toolbarMenu.findItem(ViewIds.copy).setVisible(true)
            helper.flagItem?.setVisible(true)
            helper.unflagItem?.setVisible(true)
            toolbarMenu.findItem(ViewIds.spam).setVisible(true)
            toolbarMenu.findItem(ViewIds.move).setVisible(true)
            toolbarMenu.findItem(ViewIds.move_to_drafts).setVisible(false)

            // Account menu items are set only for non-single-folder mode
            if (!helper.singleFolder) {
                val selectedItems = helper.selection().selectedItems()
                val accountIds = java.util.LinkedHashSet<String>()
                for (item in selectedItems) {
                    accountIds.add(item.entry.uniqueId)
                }

                val accounts = java.util.ArrayList<Account>()
                for (id in accountIds) {
                    val acc = helper.accountStore().findAccount(id)
                    if (acc != null) accounts.add(acc)
                }

                toolbarMenu.findItem(ViewIds.move).setVisible(true)
                toolbarMenu.findItem(ViewIds.copy).setVisible(true)
                toolbarMenu.findItem(ViewIds.archive).setVisible(false)
                toolbarMenu.findItem(ViewIds.spam).setVisible(false)

                for (account in accounts) {
                    helper.addAccountItem(account, toolbarMenu)
                }
            }
        }

        // Runs even when the block above was skipped, adding the item for the helper's folderId.
        selectionMenuHelper?.let { it.addAccountItem(it.folderId, toolbar.getMenu()) }

        // Set the title text view reference (tv_title) in the menu helper
        selectionMenuHelper?.titleText = toolbar.findViewById(ViewIds.tv_title)

        // Set up the toolbar menu item click listener
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this, 3))

        val backIcon = toolbar.findViewById<ImageView>(ViewIds.iv_back)
        backIcon.setOnClickListener(ClickListener(this, 4))
    }

    override fun handlePermissionRequest(request: PermissionRequest) {
        // Depends on permissionUiHelper, which is set in onCreateView; calling this earlier throws
        // UninitializedPropertyAccessException.
        permissionUiHelper.handlePermissionRequest(request)
    }

    companion object {
        /** Logs the call, then starts [intent] from [fragment] unless it is null. */
        @JvmStatic
        fun startActivityWithLogging(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged and then ignored. Exceptions from startActivity propagate to
            // the caller, and in requestNotificationPermission that is what triggers the
            // app-details fallback.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
