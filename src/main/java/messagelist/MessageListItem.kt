package messagelist

import mail.Sync

/** One message row of a list: the message's reference and what its row shows. */
class MessageListItem(
    val messageReference: Sync,
    val uniqueId: Long,
    val sender: String?,
    val subject: String?,
    val preview: String?,
    val date: Long,
    val isRead: Boolean,
)
