package app.di2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import app.config.Account2;

/** Makes notification builders on an account's channels (creating the channel once) and posts them. */
public final class Dispatcher {
    public final Context context;
    public final NotificationManager manager;

    public Dispatcher(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static String channelId(Account2 account, ChannelType type) {
        return (type == ChannelType.MESSAGES ? "messages_channel_" : "miscellaneous_channel_") + account.uuid;
    }

    public NotificationCompat.Builder createBuilder(Account2 account, ChannelType type) {
        String id = channelId(account, type);
        if (manager.getNotificationChannel(id) == null) {
            NotificationChannel channel = new NotificationChannel(id, account.email,
                    type == ChannelType.MESSAGES ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, id);
    }

    public void notify(Account2 account, int notificationId, Notification notification) {
        manager.notify(notificationId, notification);
    }
}
