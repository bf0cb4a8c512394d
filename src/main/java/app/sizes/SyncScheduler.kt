package app.sizes

/** General settings as the message list reads them. */
class SyncScheduler {
    class Settings(val defaultSort: String, val filters: List<Any>)

    fun settings() = Settings("date", emptyList())
}
