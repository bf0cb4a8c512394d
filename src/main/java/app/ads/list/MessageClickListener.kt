/*
 * Sends view clicks to the controller's presenter: variant 0 looks up the clicked row's item by
 * its holder's message id and reports it; any other variant calls handleClick.
 */
package app.ads.list

import android.view.View

class MessageClickListener(
    val controller: MessageListController,
    val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (variant) {
            // message row: the view's tag holds the row's holder
            0 -> {
                val holder = view.tag as MessageViewHolder
                val item = controller.messageItems[holder.messageId]
                // If no item is stored under that id, the click does nothing.
                item?.let { controller.presenter.onMessageClick(it) }
            }
            else -> {
                controller.presenter.handleClick()
            }
        }
    }
}
