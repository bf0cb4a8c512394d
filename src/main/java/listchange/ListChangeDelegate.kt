package listchange

import messagelist.MessageListListener

/** A list screen's handling of a change to its messages: it asks the screen to load them again. */
class ListChangeDelegate(val owner: MessageListListener) {
    /**
     * Every change reloads, whichever account it names.
     */
    fun onListChanged(change: ListChange) {
        owner.onRetry()
    }
}
