package com.google.android.gms.ads;

/** Stand-in for AdMob's ad-inspector callback (play-services-ads, not served). */
public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
