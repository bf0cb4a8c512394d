package com.google.android.gms.ads.mediation.rtb;

/** Stand-in for AdMob mediation's SignalCallbacks (play-services-ads, not served): takes a bidding signal. */
public interface SignalCallbacks {
    void onSuccess(String signals);
}
