package searchmodel

/** The unified inbox's search. */
class SearchDefaults private constructor() {
    /**
     * There is one instance for the app, so every caller shares this same request and can change
     * it.
     */
    val searchRequest = ParcelableRequest().also { it.accountId = "unified_inbox" }

    companion object {
        private val instance = SearchDefaults()

        @JvmStatic
        fun get() = instance
    }
}
