package app.pagecache.suspend

import app.config.Account2
import app.config.EmailSourceTask
import app.coroutine2.ApplicationScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer of a page flow (ResumableCall's channelFlow): collects the pages of [task] and
 * listens to [provider], the account's listeners; open collections enter [queue], the cache's own
 * when null.
 */
class PagesFlowBlock(
    private val store: PageCache,
    private val account: Account2,
    private val task: EmailSourceTask,
    private val provider: ApplicationScope,
    private val queue: AppContextProvider?
) : suspend (ProducerScope<List<*>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<*>>) {
        // With a null queue, the collection joins the cache's shared pending list.
        CollectPagesLambda(store, account, task, provider, queue ?: store.queue)(scope)
    }
}
