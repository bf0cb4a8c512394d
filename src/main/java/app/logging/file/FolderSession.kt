package app.logging.file

/**
 * The states of the log export that [SyncHost.stateMachine] shows: idle, writing, written, failed.
 */
sealed interface FolderSession

/** Nothing shown: no export running and no result on screen. */
object IdleState : FolderSession

/** The log is being written to the chosen URI. */
object LambdaSlot : FolderSession

/** The log was written; shown for a while, then back to [IdleState]. */
object CancelFunctionReference : FolderSession

/** Writing the log failed; shown for a while, then back to [IdleState]. */
object RetrofitUtilsKt : FolderSession
