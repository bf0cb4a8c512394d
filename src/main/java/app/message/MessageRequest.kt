package app.message

import app.config.Account2

/** A request for an account's folders from a [MessageTask]'s folder source: the account and the display option. */
class MessageRequest(@JvmField val account: Account2, @JvmField val option: Any?)
