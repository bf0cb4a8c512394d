package app.sizes

/** General settings as the message list reads them. */
open class SyncScheduler {
    class Settings(val defaultSort: String, val filters: List<Any>, val showRecentChanges: Boolean = true)

    /**
     * Defaults: sort by "date", no filters, and recent changes shown.
     */
    open fun settings() = Settings("date", emptyList())
}
