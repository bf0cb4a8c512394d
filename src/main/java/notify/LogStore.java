package notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app post notifications. */
public final class LogStore {
    public final Context context;

    public LogStore(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        // Asked on each call, so a change in the system settings shows at once.
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }

    /** The same as areNotificationsEnabled, the name the message list calls it by. */
    public boolean isEnabled() {
        // Delegates, so both names always agree.
        return areNotificationsEnabled();
    }
}
