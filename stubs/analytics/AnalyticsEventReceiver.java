package analytics;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics event receiver (not served): takes an event's params and name. */
public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
