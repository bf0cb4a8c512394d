package app.logging.file

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Task that writes the log to the chosen URI and then shows the result state for a while.
 */
class WriteLogTask(
    private val holder: SyncHost,
    private val logUri: Uri,
) {
    suspend fun run() {
        // Cancel any pending clear first so an older DelayedClearTask cannot switch back to
        // IdleState while this write runs.
        holder.job?.cancel(cause = null)
        holder.job = null

        holder.stateMachine.value = LambdaSlot
        try {
            // write the log to the chosen URI
            withContext(holder.resolverContext.dispatcher) {
                writeLog(holder.resolverContext, logUri)
            }

            // On success, the clear with CancelFunctionReference is launched and the return skips
            // the failure launch below.
            holder.job?.cancel(cause = null)
            holder.job =
                holder.lifecycleScope.launch {
                    DelayedClearTask(holder, CancelFunctionReference).run()
                }
            return
        } catch (e: Exception) {
            Timber.e(e, "Failed to write log to URI: %s", logUri)
        }

        holder.job?.cancel(cause = null)
        holder.job =
            holder.lifecycleScope.launch {
                DelayedClearTask(holder, RetrofitUtilsKt).run()
            }
    }
}
