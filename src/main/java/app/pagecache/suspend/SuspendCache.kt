package app.pagecache.suspend

/** Takes a search query into its search view. */
interface SuspendCache {
    /**
     * The query is non-null by its Kotlin type.
     */
    fun setSearchText(query: String)
}
