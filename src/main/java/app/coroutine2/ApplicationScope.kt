package app.coroutine2

import app.pagecache.suspend.PendingOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One account's page listeners: the open page collections (PendingOwner) that read the account's
 * pages again when its messages change ([changed], called after a delete, move or sync).
 */
class ApplicationScope {
    /**
     * Copy-on-write: changed iterates a snapshot, so owners may register or unregister meanwhile.
     */
    private val owners = CopyOnWriteArrayList<PendingOwner>()

    fun register(owner: PendingOwner) {
        // Registering the same owner twice notifies it twice.
        owners.add(owner)
    }

    fun unregister(owner: PendingOwner) {
        owners.remove(owner)
    }

    fun changed() {
        owners.forEach { it.onPagesChanged() }
    }
}
