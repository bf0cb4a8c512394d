package timestamp

import android.os.Handler
import android.os.Looper
import android.os.Message

/** Shown times that need refreshing as time passes (e.g. "5 minutes ago"). */
fun interface TimestampController {
  fun refreshTimestamps()
}

/** Refreshes [controller]'s times on [looper] every minute once started. */
class LocalTimestampHandler(val controller: TimestampController, looper: Looper) : Handler(looper) {
  fun start() {
    // Clears any pending refresh first, so that repeated starts keep a single one-minute chain.
    removeMessages(REFRESH)
    sendEmptyMessageDelayed(REFRESH, INTERVAL_MS)
  }

  fun stop() = removeMessages(REFRESH)

  override fun handleMessage(msg: Message) {
    if (msg.what == REFRESH) {
      controller.refreshTimestamps()
      // Re-posts after each refresh; only stop ends the cycle.
      sendEmptyMessageDelayed(REFRESH, INTERVAL_MS)
    }
  }

  companion object {
    const val REFRESH = 1
    const val INTERVAL_MS = 60_000L
  }
}
