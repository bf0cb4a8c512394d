/*
 * Loads data for a LiveData builder: it runs the repository on the IO dispatcher and emits Success
 * with its result, or Failure on an exception. Loading is emitted only if the load outlasts
 * DelayedRefreshSuspend's delay.
 */
package app.data.loader

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

class MailLoadSuspend(
    private val liveDataScope: LiveDataScope<LoadState>,
    private val repository: suspend () -> Any?
) {
    suspend fun load(scope: CoroutineScope) {
        // This runs alongside the repository call; a 200 ms load cancels it before the 500 ms
        // delay ends, so Loading is never emitted.
        val loadingJob = scope.launch { DelayedRefreshSuspend(liveDataScope).refresh() }
        val state: LoadState = try {
            Success(withContext(Dispatchers.IO) { repository() })
        } catch (e: Exception) {
            AppLog.error(e, "Error loading data")
            // Failure carries no exception; the error is only logged.
            Failure
        }
        // Drops the pending loading state before the result is emitted
        loadingJob.cancelAndJoin()
        liveDataScope.emit(state)
    }
}
