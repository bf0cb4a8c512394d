package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The shortcut notification's channel ("Email Launcher", API 26+). */
public final class ReplyLambda {
    public static final String CHANNEL_ID = "Email Launcher";

    private ReplyLambda() {
    }

    /** R8's outlined class check before an API 26 class is touched; nothing to do here. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(String name) {
        // Needs API 26; IMPORTANCE_LOW shows the notification without sound.
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
