package app.pagecache.suspend

import app.config.Account2

/** A request for an account's folders: the account and the display option the folder source is asked with. */
class RequestSpec(@JvmField val account: Account2, @JvmField val option: Any?)
