package admanager;

import android.content.Context;

/**
 * The app's native ad manager: the loader of the sign-in screen's native unit ("AI_Email_N",
 * created on the first request) and the listener that a screen showing ads sets to hear of a
 * loaded ad.
 */
public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    /**
     * Untyped; loadAd casts it back each time.
     */
    public Object adLoader;
    public Listener listener;

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** Requests an ad from the unit's ad network. */
    public void loadAd(Context context) {
        // Built on the first request and reused afterwards, so the unit name stays fixed for the
        // process.
        if (adLoader == null) {
            adLoader = new nativead.NativeAdLoader(new adunit.AdUnit("AI_Email_N"));
        }
        ((nativead.NativeAdLoader) adLoader).load(context, this);
    }

    public interface Listener {
        void onAdLoaded();
    }
}
