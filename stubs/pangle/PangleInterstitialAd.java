package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** Stand-in for the Pangle mediation adapter's interstitial (Pangle SDK, not served): the callback it reports to. */
public class PangleInterstitialAd {
    public MediationAdCallback adCallback;
}
