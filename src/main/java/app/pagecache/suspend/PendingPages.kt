package app.pagecache.suspend

import app.config.Account2
import app.config.EmailSourceTask
import kotlinx.coroutines.channels.ProducerScope

/**
 * One open page collection: the producer it sends to, the cache and account it reads, what it
 * lists, and how many changes it has been sent since it opened ([changes], 0 at first).
 */
class PendingPages(
    val scope: ProducerScope<List<*>>,
    val store: PageCache,
    val account: Account2,
    val task: EmailSourceTask,
    var changes: Int
)
