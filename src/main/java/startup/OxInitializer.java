package startup;

import android.content.Context;

import app.ads.config.AdSdkConfig;

/** Makes sure the ad SDK has the application context before it tracks an event. */
public final class OxInitializer {
    private OxInitializer() {
    }

    public static void initialize(Context context) {
        // Set only once, to the application context, so no activity is held.
        if (AdSdkConfig.context == null) {
            AdSdkConfig.context = context.getApplicationContext();
        }
    }
}
