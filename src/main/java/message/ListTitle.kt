package message

/** The message list's title, shown in its screen's title view. */
class ListTitle(@JvmField val text: String?)
