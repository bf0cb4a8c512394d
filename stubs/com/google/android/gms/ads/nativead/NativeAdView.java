package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's NativeAdView (play-services-ads, not served): a frame that keeps the asset
 * views registered with it and the ad bound to it.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, starRatingView, advertiserView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) { headlineView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setIconView(View view) { iconView = view; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public void setStarRatingView(View view) { starRatingView = view; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    /**
     * The ad is only stored here; AdMob also registers it for impression and click tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    public View getHeadlineView() { return headlineView; }
    public NativeAd getNativeAd() { return nativeAd; }
}
