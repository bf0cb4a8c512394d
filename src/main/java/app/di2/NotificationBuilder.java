package app.di2;

import androidx.core.app.NotificationCompat;

/** Extra changes to a notification before it is built, asked for per notification. */
public interface NotificationBuilder {
    /**
     * Runs before the notification is built; an empty implementation changes nothing.
     */
    void apply(NotificationCompat.Builder builder, NotificationRequest request);
}
