package support

import allmail.ai.email.app.activity.SearchConversationsActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The search box's watcher (kind 4): every change stops the running search; empty text hides the
 * clear icon and empties the results, other text becomes the query and is searched for.
 */
class SearchTextWatcher(val activity: SearchConversationsActivity, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        activity.setLoadingState(false)
        val text = editable?.toString() ?: ""
        activity.queryString = text
        if (text.isEmpty()) {
            activity.clearView.visibility = View.GONE
            activity.adapter.items = emptyList()
            return
        }
        activity.clearView.visibility = View.VISIBLE
        activity.setLoadingState(true)
    }
}
