package app.message.diff

import android.view.View

/**
 * The message list screen's clicks: 0 the notification banner, 1 its close icon, 2 the menu icon
 * (opens the drawer), 3 the search icon, 4 the search box's back icon.
 */
class ClickListener(val fragment: MessageListFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.requestNotificationPermission(false, true)
            1 -> fragment.hideNotificationBanner()
            2 -> fragment.mailDrawerController?.openDrawer()
            3 -> fragment.toggleSearchBar(false)
            4 -> fragment.toggleSearchBar(true)
        }
    }
}
