/*
 * Turns a task into a page stream for one account. It takes a provider from the store's syncStore
 * and wraps a PagesFlowBlock producer in a channelFlow. It then forwards every value into the
 * caller's collector, suspending until that stream ends.
 */
package app.pagecache.suspend

import app.config.Account2
import app.config.EmailSourceTask
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

class ResumableCall(
    private val store: PageCache,
    private val account: Account2
) {

    // Emits the pages of the given task, keeping only the latest value, on the store's context
    suspend operator fun invoke(caller: FlowCollector<Any?>, obj: Any?) {
        // Any argument that is not an EmailSourceTask, null included, makes this cast throw before
        // any value is emitted.
        val task = obj as EmailSourceTask
        val syncStore = store.syncStore
        val provider = syncStore.provide(account)
        // flowOn shifts everything above it onto store.pageLimit, so the producer and duplicate
        // filter run there while the caller collects in its own context.
        caller.emitAll(
            channelFlow(PagesFlowBlock(store, account, task, provider, null))
                .distinctUntilChanged()
                .buffer(Channel.CONFLATED)
                .flowOn(store.pageLimit)
        )
    }
}
