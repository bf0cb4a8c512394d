package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Hands the loaded native ad's view and the interstitial's listener from
 * ApplovinNativeInterstitialAdapter to ApplovinNativeInterstitialActivity, which shows it.
 */
public final class ApplovinNativeAdHolder {
    /**
     * One holder for the whole process, shared by the adapter and the activity.
     */
    private static final ApplovinNativeAdHolder INSTANCE = new ApplovinNativeAdHolder();
    public MaxNativeAdView nativeAdView;
    public MaxInterstitialAdapterListener listener;

    private ApplovinNativeAdHolder() {
    }

    public static ApplovinNativeAdHolder getInstance() {
        return INSTANCE;
    }

    /**
     * A later call replaces any pair not yet taken; the activity clears both once it reads them.
     */
    public void setNativeAdAndListener(MaxNativeAdView nativeAdView, MaxInterstitialAdapterListener listener) {
        this.nativeAdView = nativeAdView;
        this.listener = listener;
    }
}
