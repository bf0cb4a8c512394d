package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Shows a native ad as a full-screen interstitial: the view that ApplovinNativeAdHolder holds. The
 * listener hears that it was displayed and, when the screen closes, hidden. Without a view it closes.
 */
public final class ApplovinNativeInterstitialActivity extends Activity {
    private MaxInterstitialAdapterListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplovinNativeAdHolder holder = ApplovinNativeAdHolder.getInstance();
        MaxNativeAdView view = holder.nativeAdView;
        listener = holder.listener;
        // Cleared at once, so a second or recreated activity never shows the same view or tells
        // the same listener again.
        holder.setNativeAdAndListener(null, null);
        if (view == null) {
            finish();
            return;
        }
        // A view still attached to an old parent makes setContentView throw, so it is detached
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        if (listener != null) {
            listener.onInterstitialAdDisplayed();
        }
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            listener.onInterstitialAdHidden();
            // Dropped after reporting, so the listener hears hidden at most once.
            listener = null;
        }
        super.onDestroy();
    }
}
