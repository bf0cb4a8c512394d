package messagelist

/** A message list screen, told of row taps. */
interface MessageListListener {
    fun onRetry()

    /**
     * The adapter consumes the long press, so openMessage never follows it.
     */
    fun onItemLongPress(message: MessageListItem)

    fun openMessage(message: MessageListItem)
}
