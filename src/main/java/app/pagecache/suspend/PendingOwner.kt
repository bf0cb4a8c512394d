package app.pagecache.suspend

import app.config.Account2
import app.config.EmailSourceTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The listener of one open page collection: on a change of the account's messages it reads the
 * pages again and sends them. Reads run one after another, so the last one sent is the newest.
 */
class PendingOwner(
    private val account: Account2,
    private val scope: ProducerScope<List<*>>,
    private val store: PageCache,
    private val task: EmailSourceTask
) {
    /**
     * Serialises this listener's reads, so overlapping changes cannot send an older read after a
     * newer one.
     */
    private val lock = Mutex()

    fun onPagesChanged() {
        // Launched in the producer's scope, so closing the flow cancels reads still pending.
        scope.launch {
            lock.withLock { scope.send(store.collectPages(account, task)) }
        }
    }
}
