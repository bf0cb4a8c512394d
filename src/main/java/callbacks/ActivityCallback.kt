package callbacks

import allmail.ai.email.app.activity.SearchConversationsActivity
import android.view.View
import messagelist.MessageListItem

/** Kind 11: the search results arrived; the list shows them, or the empty note when none. */
class ActivityCallback(val activity: SearchConversationsActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a list shows as no results.
        @Suppress("UNCHECKED_CAST")
        val results = value as? List<MessageListItem> ?: emptyList()
        activity.adapter.items = results
        // The empty note needs a non-empty query, so a blank search shows nothing.
        activity.llEmptyLayout.visibility =
            if (results.isEmpty() && activity.queryString.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
