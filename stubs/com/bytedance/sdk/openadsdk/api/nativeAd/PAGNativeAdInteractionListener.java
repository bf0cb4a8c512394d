package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Stand-in for Pangle's native ad interaction listener (Pangle SDK, not served): the clicks, shows and dismissals of a native ad. */
public interface PAGNativeAdInteractionListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdShowed();
}
