package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A fullscreen ad unit served through AdMob: the placement it loads for and the ad loaded. */
public final class AdmobFullscreenAd {
    public final String adUnitId;
    public String placement;
    public InterstitialAd loadedAd;

    public AdmobFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /** Shows the loaded ad, if any, over the activity. */
    public static void show(AdmobFullscreenAd ad, Activity activity) {
        // Showing does nothing until a load callback sets loadedAd. Showing does not clear
        // loadedAd.
        if (ad.loadedAd != null) {
            ad.loadedAd.show(activity);
        }
    }
}
