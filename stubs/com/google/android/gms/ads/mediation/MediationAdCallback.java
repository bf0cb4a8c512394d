package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation ad callback (play-services-ads, not served): what a mediated ad reports. */
public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
