package app.ads.list

/** What the message list's click listener needs: the shown rows by message id, and who acts on a click. */
interface MessageListController {
    val messageItems: Map<Long, MessageItem>
    /**
     * ActionLambda sets this in setListener; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    val presenter: MessageListPresenter
}

/** Acts on the list's clicks: a message row opens its message; [handleClick] is the list's other button. */
interface MessageListPresenter {
    fun onMessageClick(item: MessageItem)
    fun handleClick()
}
