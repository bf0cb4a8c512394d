/*
 * Runs SelectableAccountAdapter on the IO dispatcher, then passes its result to applyResult.
 */
package app.ads.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMessages(repository: ReplyLambda) {
    val job = withContext(Dispatchers.IO, SelectableAccountAdapter(repository))

    repository.applyResult(job)
}
