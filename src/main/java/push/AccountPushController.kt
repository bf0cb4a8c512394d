package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.config.Account2
import app.data.AccountRepository
import pusher.Pusher

/** Tells the user when an account's push fails. */
class PushNotificationController(val context: Context) {
  private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  fun showAuthenticationErrorNotification(account: Account2, incoming: Boolean) =
    show(account, 1, "Sign-in failed for " + account.email, if (incoming) "Incoming server" else "Outgoing server")

  /**
   * The text is the exception's message, or its simple class name when the message is null.
   */
  fun showPushErrorNotification(account: Account2, exception: Exception, incoming: Boolean) =
    show(account, 2, "Push stopped for " + account.email, exception.message ?: exception.javaClass.simpleName)

  private fun show(account: Account2, kind: Int, title: String, text: String) {
    // Channels exist only from API 26; creating the same id again does not add a second channel,
    // so this runs on every show.
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_LOW))
    }
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(android.R.drawable.stat_notify_error)
      .setContentTitle(title)
      .setContentText(text)
      .build()
    // Tagged by the account's uuid with kind 1 (sign-in) or 2 (push), so each account holds at
    // most one notice of each kind and a repeat replaces it.
    manager.notify(account.uuid, kind, notification)
  }

  companion object {
    const val CHANNEL_ID = "push_errors"
  }
}

/** An account's push: where push events go and what is done when push fails. */
class AccountPushController(
  @JvmField val account: Account2,
  val preferences: AccountRepository,
  val notificationController: PushNotificationController,
  val onPush: (String) -> Unit,
) {
  /** The account's pusher once push runs; null before. */
  @JvmField var pusher: Pusher? = null

  fun onPushEvent(folderServerId: String) = onPush(folderServerId)
}
