package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's start-up (not rebuilt here): init records that it was asked, with the
 * application context, which it also hands to the ad SDK's config when its OxInitProvider has not
 * (a device creates that provider as the process starts; Robolectric only when it is reached),
 * and then runs the ad SDK's own start (OxSdkInitializer.initialize) to its end before it returns:
 * the app's ad_sdk_config, the stored keywords, the WebView data directory, then unless the SDK is switched off (version 3)
 * the ad networks (AdSdkManager.initializeAds).
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    public Context context;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        if (app.ads.config.AdSdkConfig.context == null) {
            app.ads.config.AdSdkConfig.context = context.getApplicationContext();
        }
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> app.compose.bridge.OxSdkInitializer.INSTANCE.initialize(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Log.i("SdkInitializer", "ad SDK stand-in: init");
    }
}
