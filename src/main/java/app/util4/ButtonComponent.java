package app.util4;

import android.os.Bundle;

/** The ad SDK's event helpers: an event goes to the app's event log (analytics.Analytics), which hands it on to Firebase. */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    public static void logFilteredEvent(String eventName, Bundle params) {
        analytics.Analytics.logEvent(null, eventName);
    }
}
