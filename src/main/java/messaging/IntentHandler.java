package messaging;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.MessagingAnalytics;

/**
 * Firebase Messaging's activity callbacks (FcmLifecycleCallbacks, package-private in firebase-messaging):
 * an activity started from a notification logs the notification's open.
 */
public final class IntentHandler {
    public static void handle(Intent intent) {
        Bundle extras = intent.getExtras();
        // Extras may be missing, and then a null analytics bundle goes to the upload check.
        Bundle analyticsData = extras == null ? null : extras.getBundle("gcm.n.analytics_data");
        // The open is logged only when the notification's analytics data passes the upload check.
        if (MessagingAnalytics.shouldUploadScionMetrics(analyticsData)) {
            MessagingAnalytics.logNotificationOpen(analyticsData);
        }
    }
}
