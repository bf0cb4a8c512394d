package app.di2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import app.config.Account2;
import com.bumptech.glide.bBBbBB8B8_2;

/**
 * Makes notification builders on an account's channels (creating the channel once) and posts them.
 * From Android 8 a notification vibrates as its channel does, and a channel's vibration is fixed
 * once created: the messages channel of an account whose vibration is on has an id of its own for
 * each pattern and repeat count, and the account's messages channel of an earlier setting goes
 * when the new one is created.
 */
public final class Dispatcher {
    public final Context context;
    public final NotificationManager manager;

    public Dispatcher(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static String channelId(Account2 account, ChannelType type) {
        // Example id with vibration on: messages_channel_<uuid>_<pattern>_3, so any changed
        // pattern or count gives a new channel.
        if (type == ChannelType.MESSAGES && account.vibration.isEnabled) {
            return "messages_channel_" + account.uuid + "_" + account.vibration.pattern.name() + "_" + account.vibration.repeatCount;
        }
        return (type == ChannelType.MESSAGES ? "messages_channel_" : "miscellaneous_channel_") + account.uuid;
    }

    public NotificationCompat.Builder createBuilder(Account2 account, ChannelType type) {
        String id = channelId(account, type);
        // Only an unknown id creates a channel; an existing one keeps its settings, whatever the
        // account now says.
        if (manager.getNotificationChannel(id) == null) {
            NotificationChannel channel = new NotificationChannel(id, account.email,
                    type == ChannelType.MESSAGES ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            if (type == ChannelType.MESSAGES) {
                // Deletes every earlier messages channel of this account, the plain one too,
                // before the new one is created.
                for (NotificationChannel old : manager.getNotificationChannels()) {
                    if (old.getId().startsWith("messages_channel_" + account.uuid)) {
                        manager.deleteNotificationChannel(old.getId());
                    }
                }
                channel.enableVibration(account.vibration.isEnabled);
                // Vibration off gets a null pattern along with disabled vibration.
                channel.setVibrationPattern(account.vibration.isEnabled ? bBBbBB8B8_2.vibrationPattern(account.vibration) : null);
            }
            manager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, id);
    }

    public void notify(Account2 account, int notificationId, Notification notification) {
        // The account is unused; only notificationId decides which posted notification is
        // replaced.
        manager.notify(notificationId, notification);
    }
}
