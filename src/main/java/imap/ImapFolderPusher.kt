package imap

import ai.textpreferences.LambdaDispatcher
import idle.IdleRefreshManager
import idle.IdleRefreshTimeoutProvider
import idle.ImapFolderConfig
import mail.imap.ImapStore
import power.AndroidPowerManager
import push.AccountPushController
import pusher.Pusher
import java.util.Timer
import kotlin.concurrent.schedule

/** Passes push events of an account's folders to its controller. */
class PushListener(val controller: AccountPushController) {
  fun onPushEvent(folderServerId: String) = controller.onPushEvent(folderServerId)
}

/** An account's IMAP push: one [ImapFolderPusher] thread per folder pushed. */
class ImapBackendPusher(
  val accountName: String,
  val imapStore: ImapStore,
  val powerManager: AndroidPowerManager,
  val idleRefreshManager: IdleRefreshManager,
  val idleRefreshTimeoutProvider: IdleRefreshTimeoutProvider,
  val listener: PushListener,
) : Pusher {
  val lock = Any()
  val pushers: MutableMap<String, ImapFolderPusher> = HashMap()
  /**
   * A daemon timer, so pending restarts never keep the JVM from exiting.
   */
  private val timer = Timer("ImapBackendPusher-$accountName", true)

  fun onPushEvent(folderServerId: String) = listener.onPushEvent(folderServerId)

  /**
   * Locked, so two callers cannot both start a pusher for one folder; a second call does nothing.
   */
  fun startPushing(folderServerId: String) = synchronized(lock) {
    if (!pushers.containsKey(folderServerId)) {
      val pusher = ImapFolderPusher(this, folderServerId)
      pushers[folderServerId] = pusher
      pusher.start()
    }
  }

  /** Pushes exactly [folderServerIds]: stops the pushers of other folders, starts the missing ones. */
  override fun updateFolders(folderServerIds: Collection<String>) = synchronized(lock) {
    // The keys are copied into a list first, because removing entries while iterating the map's
    // key view would throw.
    val stopped = pushers.keys.filter { it !in folderServerIds }
    stopped.forEach { pushers.remove(it)?.stop() }
    // startPushing takes lock again, which a monitor allows, and skips folders that already have a
    // pusher.
    folderServerIds.forEach { startPushing(it) }
  }

  fun stop() = synchronized(lock) {
    pushers.values.forEach { it.stop() }
    pushers.clear()
    // Once the timer is cancelled, a later restartPusherAfterDelay throws IllegalStateException.
    timer.cancel()
  }

  /** Wakes every folder's idle, so each checks its folder and idles again (FocusActionTask kind 5). */
  fun refreshConnections() {
    // folderIdler is null between idles, and such a pusher is skipped.
    synchronized(lock) { pushers.values.forEach { it.folderIdler?.refresh() } }
  }

  /** Starts the folder's pusher again after [delayMs]. */
  fun restartPusherAfterDelay(delayMs: Long, folderServerId: String) {
    // Runs on the timer thread and, like any startPushing, does nothing if the folder already has
    // a pusher.
    timer.schedule(delayMs) { startPushing(folderServerId) }
  }
}

/** Idles one folder on its own thread (LambdaDispatcher kind 3) and tells [backendPusher] of changes. */
class ImapFolderPusher(val backendPusher: ImapBackendPusher, val folderServerId: String) {
  val accountName: String get() = backendPusher.accountName
  val powerManager: AndroidPowerManager get() = backendPusher.powerManager
  val idleRefreshManager: IdleRefreshManager get() = backendPusher.idleRefreshManager
  val imapStore: ImapStore get() = backendPusher.imapStore
  val idleRefreshTimeoutProvider: IdleRefreshTimeoutProvider get() = backendPusher.idleRefreshTimeoutProvider
  @Volatile var folderIdler: ImapFolderConfig? = null
  @Volatile var stopped = false
  private var thread: Thread? = null

  fun start() {
    val runner = LambdaDispatcher(this, 3)
    thread = Thread({ runner.invoke() }, "ImapFolderPusher-$accountName-$folderServerId").also { it.start() }
  }

  fun stop() {
    // Set even when no idler is running, as between idles.
    stopped = true
    folderIdler?.stop()
  }

  /**
   * Returns null at once if start() has never run.
   */
  fun join(timeoutMs: Long) = thread?.join(timeoutMs)
}
