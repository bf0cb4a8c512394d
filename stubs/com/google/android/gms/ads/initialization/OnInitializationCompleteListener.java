package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization callback (play-services-ads, not served). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
