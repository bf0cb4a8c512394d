package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** A fullscreen ad unit served through AppLovin MAX. */
public final class MaxFullscreenAd extends FullscreenAd {
    public MaxInterstitialAd interstitialAd;

    public MaxFullscreenAd(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void showPlacement(String placement) {
        // Showing is skipped without notice while the ad is unset or not ready.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd(placement);
        }
    }
}
