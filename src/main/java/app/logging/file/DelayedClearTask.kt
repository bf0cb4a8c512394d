package app.logging.file

import kotlinx.coroutines.delay

/**
 * Show [resultState], wait 3 seconds, then clear the state.
 */
class DelayedClearTask(
    private val holder: SyncHost,
    private val resultState: FolderSession,
) {
    suspend fun run() {
        holder.stateMachine.value = resultState
        // Keeps resultState shown for 3000 ms; cancelling during the wait skips both later steps.
        delay(3000L)
        holder.stateMachine.value = IdleState
        holder.job = null
    }
}
