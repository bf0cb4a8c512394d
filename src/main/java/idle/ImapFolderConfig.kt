package idle

import mail.imap.ImapStore
import power.AndroidWakeLock

/** What one idle of a folder ended with; ImapFolderPusher maps them by ordinal. */
enum class IdleResult { SYNC, STOPPED, NOT_SUPPORTED, REFRESH }

/** How long one idle lasts before the folder is checked again. */
fun interface IdleRefreshTimeoutProvider {
  fun idleRefreshTimeoutMs(): Long
}

/** Wakes every idling folder at once, e.g. when the network comes back. */
class IdleRefreshManager {
  private val idlers = java.util.concurrent.CopyOnWriteArraySet<ImapFolderConfig>()

  fun register(idler: ImapFolderConfig) = idlers.add(idler)

  fun unregister(idler: ImapFolderConfig) = idlers.remove(idler)

  fun refreshAll() = idlers.forEach { it.refresh() }
}

/**
 * Idles one folder of [imapStore]: waits for the refresh timeout (without holding [wakeLock]),
 * then asks for a sync of the folder. refresh() ends the wait early; stop() ends it for good.
 */
class ImapFolderConfig(
  val idleRefreshManager: IdleRefreshManager,
  val wakeLock: AndroidWakeLock,
  val imapStore: ImapStore,
  val folderServerId: String,
  val idleRefreshTimeoutProvider: IdleRefreshTimeoutProvider,
) {
  private val lock = Object()
  @Volatile private var stopped = false
  @Volatile private var refreshed = false

  fun idle(): IdleResult {
    idleRefreshManager.register(this)
    wakeLock.release()
    try {
      synchronized(lock) {
        val end = System.currentTimeMillis() + idleRefreshTimeoutProvider.idleRefreshTimeoutMs()
        while (!stopped && !refreshed) {
          val left = end - System.currentTimeMillis()
          if (left <= 0) break
          lock.wait(left)
        }
        val wasRefreshed = refreshed
        refreshed = false
        return when {
          stopped -> IdleResult.STOPPED
          wasRefreshed -> IdleResult.REFRESH
          else -> IdleResult.SYNC
        }
      }
    } finally {
      wakeLock.acquire()
      idleRefreshManager.unregister(this)
    }
  }

  fun refresh() = synchronized(lock) {
    refreshed = true
    lock.notifyAll()
  }

  fun stop() = synchronized(lock) {
    stopped = true
    lock.notifyAll()
  }
}
