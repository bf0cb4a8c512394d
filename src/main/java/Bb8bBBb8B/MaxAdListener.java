package Bb8bBBb8B;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import app.ads.config.AdFormat;
import app.compose.bridge.InterstitialAd2;
import app.util4.ButtonComponent;

/**
 * AppLovin MAX's events of one interstitial (InterstitialAd2) for the placement of its first load,
 * handed to the interstitial's own bookkeeping: a load resets the retries, a failed load is
 * reported and retried, show events and clicks are logged.
 */
public final class MaxAdListener implements com.applovin.mediation.MaxAdListener {
    public final InterstitialAd2 owner;
    public final String placement;

    public MaxAdListener(InterstitialAd2 owner, String placement) {
        this.owner = owner;
        this.placement = placement;
    }

    private long sinceLoadStart() {
        // Wall-clock milliseconds; meaningful only once loadStartTime has been set by a load.
        return System.currentTimeMillis() - owner.loadStartTime;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A successful load starts the retry count over.
        owner.retryCount = 0;
        owner.loadedAd = ad;
        owner.onAdLoaded(owner.adUnitId, placement, sinceLoadStart(), ad.getNetworkName(), ad.getNetworkPlacement(), 0, 0L, ad.getCreativeId(), ad.getRevenue());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loadedAd = null;
        // Code and message are joined with no separator: code 204 and "No Fill" give "204No Fill".
        owner.onAdLoadFailed(sinceLoadStart(), adUnitId, error.getCode() + error.getMessage(), placement);
        owner.scheduleRetry(placement);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.onAdDisplayed(owner.adUnitId, placement, ad.getNetworkName(), ad.getNetworkPlacement(), 0, 0L, ad.getCreativeId(), ad.getRevenue());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The last argument is milliseconds since owner.bodyViewName.
        owner.onAdClosed(owner.adUnitId, placement, ad.getNetworkName(), ad.getNetworkPlacement(), 0, 0L, ad.getCreativeId(), ad.getRevenue(), System.currentTimeMillis() - owner.bodyViewName);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        ButtonComponent.logAdClick(AdFormat.INTERSTITIAL, owner.adUnitId, placement, ad.getNetworkName(), ad.getNetworkPlacement(), 0, null, ad.getRevenue());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.reportCloseAd(error.getCode() + error.getMessage());
        // Only with retries enabled does a display failure mark the ad displayed and load again;
        // otherwise it is only reported.
        if (owner.retryEnabled) {
            owner.adDisplayed = true;
            owner.loadAd2(placement);
        }
    }
}
