package app.store.work

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [element] to [channel] and reports the outcome as a [ChannelResult];
 * a failed send gives a closed result carrying its cause.
 */
class SaveSessionTask<E>(
    private val channel: SendChannel<E>,
    private val element: E,
) {
    @OptIn(InternalCoroutinesApi::class)
    suspend fun run(): ChannelResult<Unit> {
        // runCatching catches every Throwable, including CancellationException, so any failed send
        // becomes a closed result.
        val result = runCatching { channel.send(element) }
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(result.exceptionOrNull())
        }
    }
}
