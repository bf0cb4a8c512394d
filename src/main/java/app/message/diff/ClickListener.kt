package app.message.diff

import allmail.ai.email.app.activity.SearchConversationsActivity
import android.content.Intent
import android.view.View

/**
 * The message list screen's clicks: 0 the notification banner, 1 its close icon, 2 the menu icon
 * (opens the drawer), 3 the search icon (opens the search screen), 4 the selection toolbar's back icon (leaves selection mode).
 */
class ClickListener(val fragment: MessageListFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.requestNotificationPermission(false, true)
            1 -> fragment.hideNotificationBanner()
            2 -> fragment.mailDrawerController?.openDrawer()
            3 -> MessageListFragment.startActivityWithLogging(fragment, Intent(fragment.activity, SearchConversationsActivity::class.java))
            4 -> fragment.selectionMenuHelper?.clearSelection() ?: fragment.toggleSearchBar(false)
        }
    }
}
