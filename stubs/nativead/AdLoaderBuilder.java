package nativead;

import adhelper.AdHelper;
import android.content.Context;

/**
 * Stand-in for the ad SDK's native-ad loader as the message list's set-up names it (the in-house
 * ad SDK, not served): adhelper.AdHelper, which answers every load with no fill.
 */
public class AdLoaderBuilder extends AdHelper {
    public AdLoaderBuilder(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOptions(AdOptions options) {
        setConfig(options);
    }
}
