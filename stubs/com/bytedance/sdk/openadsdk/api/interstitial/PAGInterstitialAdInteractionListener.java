package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for Pangle's interstitial interaction listener (Pangle SDK, not served): the clicks, shows and dismissals of an interstitial. */
public interface PAGInterstitialAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
