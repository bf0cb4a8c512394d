package notify;


import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The quick-actions notification that the start page posts once notifications are allowed:
 * tapping it opens the mail list, its action opens a new message (MainActivity's
 * ACTION_EMAIL and ACTION_NEW_EMAIL). Posted once per process.
 */
public final class ActionHandler {
    /** Named rather than referenced, so this class builds without MainActivity. */
    public static final String MAIN_ACTIVITY = "allmail.ai.email.app.MainActivity";
    public static final String CHANNEL_ID = "shortcut";
    public static final int NOTIFICATION_ID = 100003;
    public static volatile ActionHandler instance;
    public boolean shown;

    public static ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    instance = new ActionHandler();
                }
            }
        }
        return instance;
    }

    public void showNotification(Context context) {
        if (this.shown || !new LogStore(context).areNotificationsEnabled()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Shortcuts", NotificationManager.IMPORTANCE_LOW));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = PendingIntent.getActivity(context, 1,
                new Intent().setClassName(context, MAIN_ACTIVITY).setAction("ACTION_EMAIL"), flags);
        PendingIntent compose = PendingIntent.getActivity(context, 2,
                new Intent().setClassName(context, MAIN_ACTIVITY).setAction("ACTION_NEW_EMAIL"), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_email)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentIntent(open)
                .addAction(0, "New email", compose)
                .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
        this.shown = true;
    }
}
