package app.pagecache.suspend

import app.coroutine2.ApplicationScope

/** What closing a page collection does: its listener leaves the account and its entry the cache. */
class RetryTimer(
    private val channel: ApplicationScope,
    private val owner: PendingOwner,
    private val queue: AppContextProvider,
    private val pending: PendingPages
) : () -> Unit {
    override fun invoke() {
        // Unregistering first stops further change calls before the entry leaves the pending list.
        channel.unregister(owner)
        queue.pending.remove(pending)
    }
}
