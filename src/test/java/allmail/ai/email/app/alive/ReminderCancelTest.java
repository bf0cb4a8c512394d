package allmail.ai.email.app.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.EmailApplication;
import allmail.ai.email.app.MainActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.di2.AppInstanceProvider;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A first start posts the launcher reminder (100005) and the login reminder (100004); each one's
 * swipe, close button or tap reaches the app's receiver or main screen, which takes it down.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderCancelTest {
    @Test
    public void firstStartRemindersAreTakenDownByTheirControls() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The login reminder is built once per process: build it for this test's application, at a first start.
        AppInstanceProvider.instance = null;
        manager.cancelAll();
        // A false flag makes onCreate take the first-start path, which posts both reminders.
        MMKV.defaultMMKV().putBoolean("pref_disposable_set_launcher_notification_has_been_shown", false);
        ((EmailApplication) context).onCreate();
        // Exactly two notifications are expected, so anything else posted at start breaks this
        // count.
        assertEquals(2, shadowOf(manager).size());
        Notification login = shadowOf(manager).getNotification(100004);
        assertEquals("reminder_channel", login.getChannelId());
        assertEquals(LayoutIds.reminder_login_notification, login.contentView.getLayoutId());
        // The collapsed and heads-up views use different packaged layouts, and both ids are
        // checked.
        assertEquals(LayoutIds.noti_guide_below_31_l, login.headsUpContentView.getLayoutId());

        // The launcher reminder's swipe reaches CancelNotifyLoginNotificationReceiver.
        context.sendBroadcast(shadowOf(shadowOf(manager).getNotification(100005).deleteIntent).getSavedIntent());
        // Broadcast delivery runs on the main looper, so idle before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(100005));
        // The login reminder's close button reaches CancelRemindingNotificationReceiver.
        View views = login.contentView.apply(context, new FrameLayout(context));
        // RemoteViews.apply inflates the packaged layout, so the close button's pending intent
        // fires as it would from the shade.
        views.findViewById(ViewIds.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero means the close button took down the login reminder, the only one left.
        assertEquals(0, shadowOf(manager).size());
        // A later start posts neither again.
        ((EmailApplication) context).onCreate();
        // The shown flags are set now, so a second start posts nothing.
        assertEquals(0, shadowOf(manager).size());

        // The login reminder's tap opens the main screen, which takes it down.
        manager.notify(100004, login);
        // The reminder was reposted above so the main screen's cancel has something to take down.
        Intent tap = shadowOf(login.contentIntent).getSavedIntent();
        assertEquals("ACTION_FROM_REMINDER", tap.getAction());
        // Without this mark, the main screen would take the first-start path instead.
        util.Sync.markShown("first_start_shown");
        assertNotNull(Robolectric.buildActivity(MainActivity.class, tap).setup().get());
        assertNull(shadowOf(manager).getNotification(100004));
    }
}
