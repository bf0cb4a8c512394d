package admanager;

import android.content.Context;

/**
 * The app's native ad manager: the loader (null while no ad network is set up, as here) and the
 * listener that a screen showing ads sets to hear of a loaded ad.
 */
public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public Object adLoader;
    public Listener listener;

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** Requests an ad; without a loader there is no ad network to ask. */
    public void loadAd(Context context) {
    }

    public interface Listener {
        void onAdLoaded();
    }
}
