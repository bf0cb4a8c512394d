package app.click;

import com.amazon.device.ads.AdRegistration;

import app.compose.bridge.DispatchingAdapter;
import app.compose.bridge.NativeAdLoader;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A merged class of the ad SDK. The Amazon APS bid request for a MAX ad: the bid (or its failure)
 * goes to the listener, which then loads the MAX ad; with APS not started (AdRegistration) there
 * is no bid. Kind 14: an AdMob native ad that a NativeAdLoader's request (owner, for the
 * placement) delivered.
 */
public final class AmazonAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final DispatchingAdapter listener;
    public final int kind;
    public final Object owner;
    public final Object placement;

    public AmazonAdLoader(DispatchingAdapter listener) {
        this.listener = listener;
        this.kind = 0;
        this.owner = null;
        this.placement = null;
    }

    /** A named component's factory wrapped for the registry (app.sync.codec.TextCodec, kind 22). */
    public AmazonAdLoader(String name, Object component, int kind) {
        // The argument order is swapped: the name becomes the placement and the component becomes
        // the owner.
        this(kind, component, name);
    }

    /**
     * The listener stays null here. Only the listener constructor sets kind 0.
     */
    public AmazonAdLoader(int kind, Object owner, Object placement) {
        this.listener = null;
        this.kind = kind;
        this.owner = owner;
        this.placement = placement;
    }

    /** Kind 14: the ad is kept (pooled, current, ready) and its load reported. */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Only kind 14 handles a loaded ad. Other kinds drop it.
        if (kind != 14) {
            return;
        }
        NativeAdLoader loader = (NativeAdLoader) owner;
        loader.nativeAd = ad;
        loader.adPool.add(ad);
        loader.isAdLoading = true;
        // Response info can be null, and the adapter name is then passed as null.
        ResponseInfo info = ad.getResponseInfo();
        // Load time is now minus loadStartTime, in milliseconds.
        loader.onAdLoaded(loader.adUnitId, (String) placement, System.currentTimeMillis() - loader.loadStartTime, info == null ? null : info.getMediationAdapterClassName(), null, 0, 0L, null, 0.0);
    }

    public void load(boolean interstitial) {
        // Both paths report a failed bid, and only the message differs.
        if (!AdRegistration.isInitialized()) {
            listener.onBidFailed("APS is not initialized");
            return;
        }
        listener.onBidFailed("no APS bid");
    }
}
