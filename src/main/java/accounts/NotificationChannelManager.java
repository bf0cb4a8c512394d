package accounts;

/**
 * The accounts' notification channels, as the settings import looks them up before it stamps an
 * imported account's "messagesNotificationChannelVersion"; the app's channels are made where they are
 * posted (app.mail.sync.MailSyncTask), so nothing is asked of it here.
 */
public class NotificationChannelManager {
}
