package analytics;

import android.util.Log;

/**
 * Stand-in for Amazon Publisher Services' APSAnalytics (APS is not served): an event (severity, type,
 * message, cause) is written to the log only, never sent.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(int severity, int type, String message, Throwable cause) {
        Log.w("APSAnalytics", message, cause);
    }
}
