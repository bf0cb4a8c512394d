/*
 * Broadcast receiver that removes the posted notification with id 100004 whenever it receives any
 * intent; the intent's contents are never read.
 */
package allmail.ai.email.app.notification;

import app.di2.AppInstanceProvider;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CancelRemindingNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any exception, including a failed system-service lookup, is swallowed, so onReceive then
        // returns without effect.
        try {
            AppInstanceProvider.getInstance();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            notificationManager.cancel(100004);
        } catch (Exception unused) {
        }
    }
}
