package app.command

/** Builds a pending command of one kind from its stored data. */
fun interface CommandFactory<T : PendingCommand> {
    /**
     * data may be null; the factory decides what a command without stored data means.
     */
    fun create(data: String?): T
}
