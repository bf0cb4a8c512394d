package keepalive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.alive.CancelNotifyLoginNotificationReceiver;
import app.resid.DrawableIds;
import app.resid.StringResourceIds;

/** The process-wide keep-alive holder that the login-reminder receivers touch before cancelling. */
public final class KeepAliveManager {
    public static final String CHANNEL_ID = "launcher_notification";

    /**
     * volatile so that the double-checked lock below hands other threads a fully built instance.
     */
    private static volatile KeepAliveManager instance;

    public static KeepAliveManager getInstance() {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                // Checked again under the lock, because two threads can both pass the first check.
                if (instance == null) {
                    instance = new KeepAliveManager();
                }
            }
        }
        return instance;
    }

    /**
     * The one-time launcher reminder (id 100005): a tap opens the app, a swipe reaches
     * CancelNotifyLoginNotificationReceiver.
     */
    public Notification getNotification(Context context) {
        // Notification channels and Builder(context, channelId) exist only from API 26.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when it is missing, so an existing one, with any user
        // changes, is kept.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Launcher", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The activity is started from outside any task, so it needs a new one.
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent cancel = new Intent(context, CancelNotifyLoginNotificationReceiver.class);
        // Both PendingIntents use request code 0. They stay distinct because their intents name
        // different components.
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_launcher_monochrome)
                .setContentText(context.getString(StringResourceIds.disposable_open_self_notification_hint))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(PendingIntent.getBroadcast(context, 0, cancel, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
    }
}
