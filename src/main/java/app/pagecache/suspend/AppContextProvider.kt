package app.pagecache.suspend

import java.util.concurrent.CopyOnWriteArrayList

/** The page cache's open page collections, each entered while its flow is collected. */
class AppContextProvider {
    /**
     * Copy-on-write, so iterating while collectors add or remove pages doesn't throw.
     */
    val pending: MutableList<PendingPages> = CopyOnWriteArrayList()
}
