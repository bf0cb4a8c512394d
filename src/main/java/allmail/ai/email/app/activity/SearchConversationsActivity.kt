/*
 * Shows a search screen over the default account's messages and opens the chosen message in
 * ViewMessageActivity. onCreate resolves the account, subscribes to the view model's search
 * results and builds a MessageAdapter. It wraps that adapter in a NativeAdAdapter with ad slots at
 * positions 0, 4 and 8, then wires the list, search field and buttons. setLoadingState replaces
 * any running search with a new one for the current queryString, sorted by date. Dragging the list
 * hides the keyboard, and onDestroy releases the ad adapter only if onCreate created it.
 */
package allmail.ai.email.app.activity

import ads.AdPlacement
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.mail.ui.utils.linearlayoutmanager.LinearLayoutManager
import base.BaseActivity
import callbacks.ActivityCallback
import app.message.diff.SearchClickHandler as ClickHandler
import contacts.ContactPictures
import format.RelativeDateFormatter
import inject.ServiceLookup
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.view.ViewGroup.LayoutParams as SizeParams
import listchange.ListChange
import listchange.ListChangeDelegate
import listchange.ListChangeListener
import mail.Account
import app.config.MailboxSession as AccountManager
import mail.Clock
import mail.Settings
import mail.SortType
import messagelist.ListAppearance
import messagelist.MessageAdapter
import messagelist.MessageItemAnimator
import messagelist.MessageListItem
import messagelist.MessageListListener
import messagelist.NativeAdAdapter
import messagelist.SearchViewModel
import observe.CallbackObserver
import allmail.ai.email.app.R
import app.account.setup.MultiModeTextWatcher as SearchTextWatcher
import support.ViewModelLookup

class SearchConversationsActivity : BaseActivity(), MessageListListener, ListChangeListener {
    lateinit var adapter: MessageAdapter
    lateinit var clearView: ImageView
    lateinit var defaultAccount: Account
    var loadJob: Job? = null
    lateinit var searchView: EditText
    var messageList: RecyclerView? = null
    lateinit var adAdapter: NativeAdAdapter
    lateinit var llEmptyLayout: ViewGroup
    /**
     * Receives every list change passed to onListChanged.
     */
    val delegate = ListChangeDelegate(this)
    /**
     * Resolved on first use of value, which is in onCreate, where it is cast to Clock for the date
     * formatter.
     */
    val clock: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 13))
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelLookup(this, 2))
    /**
     * Every search launched by setLoadingState uses this date sort.
     */
    val sortType: SortType = SortType.SORT_DATE
    val accountManager: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 14))

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 15))
    }

    var queryString: String = ""

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 16))
    }

    val searchTextWatcher = SearchTextWatcher(this, 4)

    override fun onListChanged(change: ListChange) {
        delegate.onListChanged(change)
    }

    override fun onRetry() {
    }

    fun setLoadingState(hasQuery: Boolean) {
        // Cancelling before relaunching means at most one search started here is running at a
        // time.
        loadJob?.cancel()
        if (!hasQuery) {
            // 8 is View.GONE, so an empty query hides the empty-state layout and starts no search.
            llEmptyLayout.setVisibility(8)
            return
        }
        // The job belongs to lifecycleScope, so it is also cancelled when the activity is
        // destroyed; it reads defaultAccount and queryString when the search call runs.
        loadJob = lifecycleScope.launch {
            (viewModel.value as SearchViewModel).search(defaultAccount, queryString, sortType)
        }
    }

    private fun f_onMessageSelected(evt: MotionEvent?): Boolean {
        // Only ACTION_MOVE hides the keyboard; the result is returned from the list's touch
        // listener, where true would consume the event before the list handles it.
        if (evt?.action == MotionEvent.ACTION_MOVE) { hideImeKeyboard(searchView) }
        return super.onTouchEvent(evt)
    }

    override fun onItemLongPress(message: MessageListItem) {
    }

    override fun openMessage(message: MessageListItem) {
        // The viewer receives the message reference as a string, the current query and the
        // message's folder id.
        startActivity(Intent(this@SearchConversationsActivity, ViewMessageActivity::class.java).apply { putExtra("reference", message.messageReference.toReferenceString()); putExtra("queryString", queryString); putExtra("openFoldId", message.messageReference.folderId) })
    }

    fun hideImeKeyboard(v: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when there is no default account, so the screen cannot
        // search without one.
        defaultAccount = (accountManager.value as AccountManager).getDefaultAccount() ?: error("No default account available")
        (viewModel.value as SearchViewModel).searchResults.observe(this, CallbackObserver(8, ActivityCallback(this, 11)))
        val res = resources
        val inflater = layoutInflater
        val pictureLoader = ContactPictures.getLoader()
        val listStyling = ListAppearance(Settings.fontSizes, Settings.previewLines, true, Settings.senderAboveSubject, Settings.showContactPicture, false, Settings.useBackgroundAsUnreadIndicator, false)
        val dateFormatter = RelativeDateFormatter(this, clock.value as Clock)
        // The adapter is built before the layout is set; the list later shows it only through
        // adAdapter.
        adapter = MessageAdapter(res, inflater, pictureLoader, this, listStyling, dateFormatter)
        setContentView(R.layout.message_search_list)
        setupSearchList()
        val adSettings = AdPlacement(3)
        // Ad positions 0, 4 and 8 match the keys of the unit-name map below.
        adSettings.addPosition(0)
        adSettings.addPosition(4)
        adSettings.addPosition(8)
        val adUnits = HashMap<Int, String>(3)
        adUnits[0] = "AI_Email_NB_List_One"
        adUnits[4] = "AI_Email_NB_List_Two"
        adUnits[8] = "AI_Email_NB_List_Three"
        adSettings.adUnits = adUnits
        val adAdapterLocal = NativeAdAdapter(adSettings, adapter)
        adAdapter = adAdapterLocal
        adAdapterLocal.adsEnabled = true
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: ad views fill the width and wrap their
        // height.
        adAdapterLocal.viewConfig.layoutParams = SizeParams(-1, -2)
        val list = findViewById<RecyclerView>(R.id.message_list)
        list.layoutManager = LinearLayoutManager()
        // Change animations are off and item animations last 120 ms.
        list.itemAnimator = MessageItemAnimator().apply { supportsChangeAnimations = false; animationDuration = 120.toLong() }
        // The list gets the ad-wrapping adapter, not adapter itself.
        list.adapter = adAdapter
        messageList = list
        searchView = findViewById<EditText>(R.id.ed_search)
        searchView.requestFocus()
        searchView.addTextChangedListener(searchTextWatcher)
        llEmptyLayout = findViewById<ViewGroup>(R.id.ll_email_empty)
        clearView = findViewById<ImageView>(R.id.iv_clear)
        // The clear button starts hidden (8 is View.GONE).
        clearView.visibility = 8
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickHandler(this, 0))
        clearView.setOnClickListener(ClickHandler(this, 1))
        messageList!!.setOnTouchListener { _, evt -> f_onMessageSelected(evt) }
    }

    companion object {
        @JvmField
        var emptyFlag: Int = 0
    }

    override fun onDestroy() {
        // adAdapter is assigned partway through onCreate, so this check avoids an
        // UninitializedPropertyAccessException when onCreate stopped early, for example with no
        // default account.
        if (::adAdapter.isInitialized) {
            adAdapter.destroy()
        }
        super.onDestroy()
    }
}
