package idle

import jakarta.mail.Folder
import jakarta.mail.MessagingException
import mail.ServerConnections
import mail.imap.ImapStore
import org.eclipse.angus.mail.imap.IMAPFolder
import org.eclipse.angus.mail.imap.IMAPStore
import java.util.Timer
import kotlin.concurrent.schedule
import power.AndroidWakeLock

/** What one idle of a folder ended with; ImapFolderPusher maps them by ordinal. */
enum class IdleResult { SYNC, STOPPED, NOT_SUPPORTED, REFRESH }

/** How long one idle lasts before the folder is checked again. */
fun interface IdleRefreshTimeoutProvider {
  fun idleRefreshTimeoutMs(): Long
}

/** Wakes every idling folder at once, e.g. when the network comes back. */
class IdleRefreshManager {
  /**
   * Copy-on-write, so refreshAll can iterate while idlers register or unregister on other threads.
   */
  private val idlers = java.util.concurrent.CopyOnWriteArraySet<ImapFolderConfig>()

  fun register(idler: ImapFolderConfig) = idlers.add(idler)

  fun unregister(idler: ImapFolderConfig) = idlers.remove(idler)

  fun refreshAll() = idlers.forEach { it.refresh() }
}

/**
 * Idles one folder of [imapStore] with IMAP IDLE: the folder is opened, and the server is waited on
 * (without holding [wakeLock]) until it tells of a change (SYNC), the refresh timeout or refresh()
 * ends the wait (REFRESH), or stop() ends it for good (STOPPED). A server without IDLE gives
 * NOT_SUPPORTED. Connection and login failures are thrown as the app's ApiException.
 */
class ImapFolderConfig(
  val idleRefreshManager: IdleRefreshManager,
  val wakeLock: AndroidWakeLock,
  val imapStore: ImapStore,
  val folderServerId: String,
  val idleRefreshTimeoutProvider: IdleRefreshTimeoutProvider,
) {
  /** Its log name (FocusActionTask kind 11 logs its idle refresh under it). */
  @JvmField val name = "ImapFolderIdler[$folderServerId]"
  /** True while idle() waits in IDLE; doneSent once sendDone() ended that wait. */
  @JvmField @Volatile var idling = false
  @JvmField @Volatile var doneSent = false
  @Volatile private var stopped = false
  @Volatile private var woken = false
  @Volatile private var folder: IMAPFolder? = null

  fun idle(): IdleResult {
    if (stopped) return IdleResult.STOPPED
    // Cleared for each idle, so a refresh from an earlier round cannot turn this one into REFRESH.
    woken = false
    val store = ServerConnections.connect(imapStore.settings, "imap") as IMAPStore
    val timer = Timer("ImapFolderIdler-$folderServerId", true)
    idleRefreshManager.register(this)
    try {
      if (!store.hasCapability("IDLE")) return IdleResult.NOT_SUPPORTED
      val folder = store.getFolder(folderServerId) as IMAPFolder
      folder.open(Folder.READ_ONLY)
      this.folder = folder
      // Checked again after opening: a stop that came while folder was still null could not
      // interrupt anything.
      if (stopped) return IdleResult.STOPPED
      timer.schedule(idleRefreshTimeoutProvider.idleRefreshTimeoutMs()) { refresh() }
      // Released only for the wait; the inner finally takes it back, even when idle throws.
      wakeLock.release()
      doneSent = false
      idling = true
      try {
        folder.idle(true)
      } finally {
        idling = false
        wakeLock.acquire()
      }
      // Stop wins over refresh; a wait ended by neither was ended by a change on the server.
      return when {
        stopped -> IdleResult.STOPPED
        woken -> IdleResult.REFRESH
        else -> IdleResult.SYNC
      }
    } catch (e: MessagingException) {
      // An exception after stop() or refresh() counts as that ending, not as a failure.
      if (stopped) return IdleResult.STOPPED
      if (woken) return IdleResult.REFRESH
      throw ServerConnections.translate(e)
    } finally {
      // Runs on every exit, early returns included, so no timer, registration or connection
      // outlives the call.
      timer.cancel()
      idleRefreshManager.unregister(this)
      this.folder = null
      ServerConnections.close(store)
    }
  }

  /** Ends the current wait; the pusher idles again. */
  fun refresh() {
    // Set before interrupting, so idle() sees REFRESH once its wait ends.
    woken = true
    interruptIdle()
  }

  /** Ends the current IDLE wait as an idle refresh does (FocusActionTask kind 11); the pusher idles again. */
  @Throws(java.io.IOException::class)
  fun sendDone() {
    doneSent = true
    refresh()
  }

  fun stop() {
    stopped = true
    interruptIdle()
  }

  /** A command on the folder from another thread ends its IDLE (the idling idle() returns). */
  private fun interruptIdle() {
    try {
      // Does nothing while folder is null, before the open or after idle() has finished.
      folder?.doCommand { protocol -> protocol.simpleCommand("NOOP", null); null }
    } catch (e: MessagingException) {
      // The connection is gone, so the idle has ended too.
    }
  }
}
