package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's event log: each named event (a screen shown, a button tapped) is written to the
 * Android log, kept in a bounded in-memory list and, once the app has started, handed on to
 * app.common.Analytics (Firebase Analytics).
 */
public final class Analytics {
    public static final String TAG = "Analytics";
    public static final int MAX_EVENTS = 500;
    private static final List<String> events = new ArrayList<>();

    /** The sign-in providers as events name them: Google, then Outlook. */
    public static final String[] providerNames = {"google", "outlook"};

    private Analytics() {
    }

    /** A Bundle first argument holds the event's parameters, handed on with it; callers without any pass null. */
    public static void logEvent(Object params, String name) {
        // A null name is dropped before it reaches the list, the Android log or Firebase.
        if (name == null) {
            return;
        }
        synchronized (events) {
            // The list keeps at most MAX_EVENTS names, so the 501st event evicts the oldest.
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(name);
        }
        Log.i(TAG, name);
        // Until AppContextHolder holds an Application, events reach only the list and the Android
        // log. They are not queued for Firebase.
        if (appcontext.AppContextHolder.context instanceof android.app.Application) {
            // Parameters that are not a Bundle are sent as null.
            app.common.Analytics.logEventWithApplication(params instanceof android.os.Bundle ? (android.os.Bundle) params : null, name);
        }
    }

    /** Same as logEvent; the name the onboarding screen calls it by. */
    public static void logEventWithApplication(Object params, String name) {
        logEvent(params, name);
    }

    /** The events logged so far, oldest first. */
    public static List<String> recentEvents() {
        synchronized (events) {
            // The copy is taken under the lock, so callers can iterate it while new events keep
            // arriving.
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Logs an exception as the named event, with its message. */
    public static void logException(String name, Throwable e) {
        // Only the name goes to the event list and Firebase; the throwable appears in the Android
        // log alone.
        logEvent(null, name);
        Log.w(TAG, name, e);
    }
}
