/*
 * Relays AppLovin MAX native-ad loader events for one placement to a NativeAdWrapper. Load results
 * set the wrapper's adReady flag. A successful load also stores the ad as loadedAd and appends it
 * to shownAds, where NativeAdWrapper later prunes it. Load and click reports carry waterfall
 * details, with a null name and -1 for count or latency when no waterfall exists.
 */
package app.compose.bridge;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import logging.AdLog;

public final class NativeAdListener extends MaxNativeAdListener {
    public final NativeAdWrapper owner;
    public final String placement;

    public NativeAdListener(final NativeAdWrapper owner, final String placement) {
        this.owner = owner;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdClicked(final MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        final MaxAdWaterfallInfo waterfall = maxAd.getWaterfall();
        String s;
        if (waterfall != null) {
            s = waterfall.getName();
        }
        else {
            s = null;
        }
        int size;
        if (waterfall != null) {
            size = waterfall.getNetworkResponses().size();
        }
        else {
            size = -1;
        }
        this.owner.onAdClicked(this.owner.adUnitId, this.placement, maxAd.getNetworkName(), s, size, maxAd.getCreativeId(), maxAd.getRevenue());
    }

    @Override
    public final void onNativeAdLoadFailed(final String s, final MaxError maxError) {
        super.onNativeAdLoadFailed(s, maxError);
        AdLog.logMaxError(maxError);
        this.owner.adReady = false;
        // Reports the ad unit id passed to this callback rather than the owner's. The error text
        // is the code followed directly by the message.
        this.owner.onAdLoadFailed(System.currentTimeMillis() - this.owner.loadStartTime, s, maxError.getCode() + maxError.getMessage(), this.placement);
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        super.onNativeAdLoaded(maxNativeAdView, ad);
        // adReady and loadedAd are set before the load is reported, so code reacting to onAdLoaded
        // already finds the ad ready.
        this.owner.adReady = true;
        this.owner.loadedAd = ad;
        this.owner.shownAds.add(ad);
        final MaxAdWaterfallInfo waterfall = ad.getWaterfall();
        String s;
        if (waterfall != null) {
            s = waterfall.getName();
        }
        else {
            s = null;
        }
        int size;
        if (waterfall != null) {
            size = waterfall.getNetworkResponses().size();
        }
        else {
            size = -1;
        }
        long latencyMillis;
        if (waterfall != null) {
            latencyMillis = waterfall.getLatencyMillis();
        }
        else {
            latencyMillis = -1L;
        }
        this.owner.onAdLoaded(this.owner.adUnitId, this.placement, System.currentTimeMillis() - this.owner.loadStartTime, ad.getNetworkName(), s, size, latencyMillis, ad.getCreativeId(), ad.getRevenue());
    }
}
