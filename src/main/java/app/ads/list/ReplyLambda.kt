package app.ads.list

/**
 * One load of the message list: [load] reads the rows (loadMessages runs it off the main thread)
 * and [applyResult] shows them, on the thread loadMessages was called on.
 */
class ReplyLambda(val load: () -> List<MessageItem>, val show: (List<MessageItem>) -> Unit) {
    /**
     * No thread switch here: show runs on whatever thread calls applyResult.
     */
    fun applyResult(result: List<MessageItem>) {
        show(result)
    }
}
