package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's start-up (not rebuilt here): init only records that it was asked,
 * with the application context.
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    public Context context;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Log.i("SdkInitializer", "ad SDK stand-in: init");
    }
}
