package app.ads.list

import kotlinx.coroutines.CoroutineScope

/** The block that loadMessages runs on its dispatcher: the load's reading of the rows. */
class SelectableAccountAdapter(val repository: ReplyLambda) : suspend (CoroutineScope) -> List<MessageItem> {
    /**
     * load is a plain blocking call, so it holds the calling dispatcher's thread until the rows
     * are read.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MessageItem> = repository.load()
}
