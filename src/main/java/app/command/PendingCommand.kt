package app.command

/** A command queued in the pending_commands table, with its row id. */
abstract class PendingCommand {
    /**
     * 0 until a row id is set.
     */
    @JvmField var id: Long = 0
}
