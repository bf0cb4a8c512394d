package app.pagecache.suspend

import app.config.Account2
import app.config.EmailSourceTask
import app.coroutine2.ApplicationScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer body: sends the current pages, then listens for changes until the channel is closed
class CollectPagesLambda(
    private val store: PageCache,
    private val action: Account2,
    private val loader: EmailSourceTask,
    private val channel: ApplicationScope,
    private val queue: AppContextProvider
) {

    suspend operator fun invoke(scope: ProducerScope<List<*>>) {

        // The current pages are sent first, so the collector gets a value before any change is
        // reported.
        val result = store.collectPages(action, loader)
        scope.send(result)

        val owner = PendingOwner(action, scope, store, loader)
        channel.register(owner)

        // The pending entry starts with 0 and is added to queue.pending after the owner is
        // registered.
        val pending = PendingPages(scope, store, action, loader, 0)
        queue.pending.add(pending)

        // The timer gets the registered owner and the queued pending entry so cleanup can reach
        // both.
        val timer = RetryTimer(channel, owner, queue, pending)

        // Suspends until the scope is closed, then runs the cleanup
        scope.awaitClose(timer)
    }

}
