/*
 * Static helpers that build and adjust Android notification channels and groups. Callers create a
 * channel, then apply the setters before registering it, since the system fixes most settings once
 * the channel exists.
 */
package app.autofill;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

public abstract class NotificationChannels {
    /**
     * Empty body: calling it has no effect.
     */
    public static void initChannels() {
    }

    public static NotificationChannel createChannel(int idInt, String channelId, String name) {
        // idInt is passed as the importance argument, so 4 gives IMPORTANCE_HIGH and 2 gives
        // IMPORTANCE_LOW.
        return new NotificationChannel(channelId, name, idInt);
    }

    public static void setReloginDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notify Relogin");
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void setSilent(NotificationChannel notificationChannel) {
        // A null sound with null attributes leaves the channel silent.
        notificationChannel.setSound(null, null);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static NotificationChannelGroup createChannelGroup(String groupId, String name) {
        return new NotificationChannelGroup(groupId, name);
    }

    public static NotificationChannel createUnreadChannel() {
        // Importance 4 is IMPORTANCE_HIGH, which permits sound and heads-up display.
        return new NotificationChannel("notify_unread_channel", "Notify Unread", 4);
    }

    public static NotificationChannel createPushChannel(String name) {
        // Importance 2 is IMPORTANCE_LOW, so the channel shows notifications without sound.
        return new NotificationChannel("push", name, 2);
    }

    public static NotificationChannel createReloginChannel() {
        return new NotificationChannel("notify_relogin_channel", "Relogin", 4);
    }

    public static NotificationChannel createNamedChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, 4);
    }
}
