package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the interstitial that AdMob loaded for a placement; a failed load is logged. */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    private final AdmobFullscreenAd ad;
    private final String placement;

    public AdmobLoadCallback(AdmobFullscreenAd ad, String placement) {
        this.ad = ad;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces any ad loaded earlier for this unit.
        ad.loadedAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load leaves loadedAd as it was, so an ad loaded earlier can still be shown.
        Log.w("OxFullscreenAd", "Ad load failed for " + ad.adUnitId + " (" + placement + "): " + error.getMessage());
    }
}
