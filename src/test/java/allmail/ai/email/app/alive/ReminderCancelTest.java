package allmail.ai.email.app.alive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.notification.CancelRemindingNotificationReceiver;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's two reminder receivers, reached by explicit broadcast, each take down their own notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderCancelTest {
    @Test
    public void receiversCancelTheirReminders() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("reminder", "Reminder", NotificationManager.IMPORTANCE_HIGH));
        Notification reminder = new Notification.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.stat_notify_error).setContentTitle("Sign in").build();
        manager.notify(100004, reminder);
        manager.notify(100005, reminder);

        context.sendBroadcast(new Intent(context, CancelNotifyLoginNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).size());
        assertEquals(null, shadowOf(manager).getNotification(100005));

        context.sendBroadcast(new Intent(context, CancelRemindingNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());
    }
}
