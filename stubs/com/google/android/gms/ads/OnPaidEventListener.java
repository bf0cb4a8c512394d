package com.google.android.gms.ads;

/** Stand-in for AdMob's OnPaidEventListener (play-services-ads, not served). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
