/*
 * Abstract base for native ads that keeps load and show state in inherited fields and logs
 * analytics bundles through ButtonComponent. startLoading records the placement and start time,
 * and the load callbacks update the status text and notify the listener. onAdLoaded stores the
 * network name and creative id that showAd later adds to its "Ad_Showing" event. Subclasses supply
 * prepareAd.
 */
package app.compose.bridge;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.config.AdFormat;
import app.ads.listener.AdConfig;
import app.ads.listener.AdListener2;
import app.log.AdLog;
import app.mail.util.MailUtils;
import app.util4.ButtonComponent;

public abstract class NativeAd2 extends AdUnitBase {
    public final Context context;
    public AdConfig adFormat;
    public AdListener2 listener;

    public NativeAd2(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public abstract void prepareAd();

    /**
     * Show the native ad.
     */
    public void showAd(ViewGroup contentView, String iconName) {
        String adUnitId = this.adUnitId;
        AdLog.debug("OxNativeAd", "show ad for " + adUnitId);
        // The icon name is also the placement value put into the show bundle.
        this.iconViewName = iconName;
        AdFormat format = AdFormat.NATIVE;
        // These fields are filled by onAdLoaded. Before any load they are null, and the
        // NetworkName and CreativeId keys are left out.
        String networkName = this.optionsViewName;
        String creativeId = this.starRatingViewName;

        Bundle eventBundle = ButtonComponent.createAdBundle(format, adUnitId, iconName);
        if (networkName != null) {
            eventBundle.putString("NetworkName", networkName);
        }
        if (creativeId != null) {
            eventBundle.putString("CreativeId", creativeId);
        }
        ButtonComponent.logFilteredEvent("Ad_Showing", eventBundle);
    }

    public final void startLoading(String placement) {
        String adUnitId = this.adUnitId;
        AdLog.info("Loading ad for " + adUnitId);
        this.ctaViewName = placement;
        this.statusText = "Ad is loading";
        // This timestamp is the reference point for load-duration values.
        this.loadStartTime = System.currentTimeMillis();
        ButtonComponent.logAdRequest(AdFormat.NATIVE, adUnitId, placement);
    }

    public final void onAdLoaded(String placement, String adUnitId, long from, String eventName, String creativeId, int impressionCount, long viewCount, String logKey, double costIndicator) {
        AdLog.debug("OxNativeAd", "Ad loaded for " + placement);
        this.optionsViewName = eventName;
        this.starRatingViewName = logKey;
        this.statusText = "Ad load success";
        AdListener2 listener = this.listener;
        // The listener is cast to MailUtils, so a listener of any other AdListener2 type throws
        // ClassCastException here.
        if (listener != null) {
            ((MailUtils) listener).resetDragState();
        }

        ButtonComponent.logAdLoaded(AdFormat.NATIVE, placement, adUnitId, from, eventName, creativeId, impressionCount, viewCount, logKey, costIndicator);
    }

    public final void onAdClicked(String placement, String adUnitId, String value, String sampleRate, int platform, String city, double creativeId) {
        AdLog.debug("OxNativeAd", "Ad clicked for " + placement);
        AdListener2 listener = this.listener;
        if (listener != null) {
            ((MailUtils) listener).flushPending();
        }

        // The parameter named adUnitId hides the field. This call passes the field first and the
        // parameter second.
        ButtonComponent.logAdClick(AdFormat.NATIVE, this.adUnitId, adUnitId, value, sampleRate, platform, city, creativeId);
    }

    public final void onAdLoadFailed(long failedDuration, String placement, String error, String action) {
        AdLog.debug("OxNativeAd", "Ad failed to load for " + placement + ", error info: " + error);
        this.statusText = "Ad load failed";
        AdListener2 listener = this.listener;

        if (listener != null) {
            ((MailUtils) listener).recordSectionStart(error);
        }

        Bundle eventBundle = ButtonComponent.createAdBundle(AdFormat.NATIVE, this.adUnitId, action);
        if (error != null) {
            // Errors are cut to 99 characters. A 120-character message keeps characters 0 to 98.
            if (error.length() > 99) {
                error = error.substring(0, 99);
            }

            eventBundle.putString("Error", error);
        }

        // FailedDuration is always added, even when error is null and the Error key is left out.
        eventBundle.putLong("FailedDuration", failedDuration);
        ButtonComponent.logFilteredEvent("Ad_Failed", eventBundle);
    }

    public final void logAdShow(String data, String value) {
        if ("Ad Not Ready".equals(value)) {
            // Only the exact text "Ad Not Ready" is replaced, by the inherited describeFailure
            // result. Other reasons pass through unchanged.
            value = describeFailure(value);
        }

        Bundle eventBundle = ButtonComponent.createAdBundle(AdFormat.NATIVE, this.adUnitId, data);
        if (value != null) {
            eventBundle.putString("Limitation", value);
        }

        ButtonComponent.logFilteredEvent("Ad_Show", eventBundle);
        // A null limitation means the show went ahead, so the recorded failure time is reset to 0.
        if (value == null) {
            lastFailureTime = 0L;
        }
    }
}
