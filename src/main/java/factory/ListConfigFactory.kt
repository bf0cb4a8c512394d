package factory

import lists.MessageList

/**
 * A fresh list on each call, so callers never share one.
 */
object ListConfigFactory {
    /** A new, empty list of rows for the message list's adapter. */
    @JvmStatic
    fun create(): MessageList = MessageList()
}
