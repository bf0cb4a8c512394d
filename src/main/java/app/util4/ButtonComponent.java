package app.util4;

import android.os.Bundle;

/** The ad SDK's event helpers: an event goes to the app's event log (analytics.Analytics), which hands it on to Firebase. */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    public static void logFilteredEvent(String eventName, Bundle params) {
        analytics.Analytics.logEvent(null, eventName);
    }

    /** Stores a one-time flag (true) in the default MMKV store. */
    public static void setFlag(String key) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode(key, true);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
