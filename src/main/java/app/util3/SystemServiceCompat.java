/*
 * Static wrappers over system services and permission, layout and alarm APIs. Each method forwards
 * its arguments to a single framework call with one fixed constant where needed.
 */
package app.util3;

import allmail.ai.email.app.OnboardingActivity;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class SystemServiceCompat {
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void requestPermissionsCompat(OnboardingActivity onboardingActivity, String[] permissions) {
        // 100 is the request code reported back in the activity's permission result callback.
        onboardingActivity.requestPermissions(permissions, 100);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(int end, int width, TextPaint textPaint, CharSequence charSequence) {
        // Lays out the text from index 0 up to end, exclusive, at the given width.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static void scheduleExactWakeup(AlarmManager alarmManager, long triggerAtMillis, PendingIntent pendingIntent) {
        // Type 2 is ELAPSED_REALTIME_WAKEUP, so triggerAtMillis is read against the
        // elapsed-realtime clock, not wall-clock time.
        alarmManager.setExactAndAllowWhileIdle(2, triggerAtMillis, pendingIntent);
    }

    public static Object getNotificationManager(Application application) {
        // Returns Object, so callers must cast the result to NotificationManager.
        return application.getSystemService(NotificationManager.class);
    }
}
