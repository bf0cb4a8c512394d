package app.ads.list

/** The message row's holder, which the list's click listener reads from the row's tag. */
typealias MessageViewHolder = EmailItemViewHolder

/** The id of the message bound to the row (-1 before one is bound). */
val EmailItemViewHolder.messageId: Long get() = itemId
