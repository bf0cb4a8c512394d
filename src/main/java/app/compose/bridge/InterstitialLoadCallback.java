/*
 * Receives AdMob interstitial load results for one AdMobInterstitial owner and placement. On
 * failure it clears the owner's ad, reports the elapsed load time and the error, and asks the
 * owner to schedule a retry. On success it resets the retry count, stores the ad, and attaches
 * full-screen and paid-event callbacks. It then reports the load with the mediation adapter class
 * name.
 */
package app.compose.bridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AdLog;
import revenue.AdRevenueListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial owner;

    public final String placement;

    public InterstitialLoadCallback(final AdMobInterstitial owner, final String placement) {
        this.owner = owner;
        this.placement = placement;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdLog.logLoadError(loadAdError);
        this.owner.interstitialAd = null;
        // The code and the message are joined with no separator: code 3 with "No fill" gives "3No
        // fill".
        this.owner.onAdLoadFailed(System.currentTimeMillis() - this.owner.loadStartTime, this.owner.adUnitId, loadAdError.getCode() + loadAdError.getMessage(), this.placement);
        this.owner.scheduleRetry(this.placement);
    }

    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.owner.retryCount = 0;
        this.owner.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this, interstitialAd));
        this.owner.interstitialAd.setOnPaidEventListener(new AdRevenueListener(this, 8));
        this.owner.onAdLoaded(this.owner.adUnitId, this.placement, System.currentTimeMillis() - this.owner.loadStartTime, interstitialAd.getResponseInfo().getMediationAdapterClassName(), null, 0, 0L, null, 0.0);
    }
}
