package app.message.diff

import android.view.View

/**
 * The message list screen's clicks: 0 the notification banner, 1 its close icon, 2 the menu icon
 * (opens the drawer), 3 the search icon (opens the search screen), 4 the selection toolbar's back
 * icon (leaves selection mode). All but the menu icon are the first commit's [HomeClickListener]
 * of the same kind; its kind 2 closes the drawer, which the menu icon must open.
 */
class ClickListener(val fragment: MessageListFragment, val kind: Int) : View.OnClickListener {
    /**
     * This is built once per listener and used for every kind except 2.
     */
    private val home = HomeClickListener(fragment, kind)

    override fun onClick(v: View?) {
        when (kind) {
            // The click is ignored when the fragment has no drawer controller.
            2 -> fragment.mailDrawerController?.openDrawer()
            else -> home.onClick(v)
        }
    }
}
