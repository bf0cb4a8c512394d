package lists

import app.ads.list.MessageItem

/** The rows the message list's adapter shows (ListConfigFactory makes an empty one). */
class MessageList {
    /**
     * This is replaced whole, since a List is read-only here.
     */
    @JvmField var items: List<MessageItem> = emptyList()
}
