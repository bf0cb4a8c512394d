/*
 * Cancels one posted notification when a broadcast arrives, after first fetching the keep-alive
 * manager singleton; any exception from either step is caught and dropped.
 */
package allmail.ai.email.app.alive;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import keepalive.KeepAliveManager;

public class CancelNotifyLoginNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both calls share one try, so if getInstance throws, the cancel is skipped.
        try {
            KeepAliveManager.getInstance().getClass();
            ((NotificationManager) context.getSystemService("notification")).cancel(100005);
        } catch (Exception ignored) {
        }
    }
}
