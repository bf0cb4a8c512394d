package adhelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's native-ad helper (the in-house ad SDK over AppLovin MAX and AdMob,
 * not served). It loads no ad: each load is answered, on the main thread as the SDK answers, with
 * the no-fill failure that the networks give when they have no ad for the placement.
 */
public class AdHelper {
    public static final String NO_FILL = "No fill";

    public final Context context;
    public final String placementId;
    public AdConfig config;
    public AdListener2 listener;
    public int loadCount;

    public AdHelper(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    /** Releases the loaded ad: nothing is held, as no ad loads. */
    public void release() {
    }

    public void load(Object extras) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener2 current = listener;
            if (current != null) {
                current.onAdFailed(NO_FILL);
            }
        });
    }

    /** Shows the loaded native ad of a placement in the layout: none loads, so the layout stays as it is. */
    public void showNativeAd(android.widget.FrameLayout layout, String placement) {
    }
}
