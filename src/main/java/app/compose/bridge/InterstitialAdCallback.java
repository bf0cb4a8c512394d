/*
 * Serves as one FullScreenContentCallback for two roles, picked by type at construction. In type 0
 * it has an InterstitialLoadCallback and an InterstitialAd, and it routes click, show, dismiss and
 * show-failure events into the owning AdMobInterstitial's reporting methods, tagged with the
 * mediation adapter class name from the ad's response info. In type 1 it has an ad adapter and a
 * MediationInterstitialListener, and it forwards dismiss and show as close and open, leaving
 * clicks and show failures to the superclass. Both listener and adSource are plain Objects that
 * each branch casts, so they must match the type set by the constructor used.
 */
package app.compose.bridge;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import app.ads.config.AdFormat;
import app.util4.ButtonComponent;
import logging.AdLog;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    // 0: reports events of an own interstitial, 1: forwards events to a mediation listener
    public final int type;
    /**
     * Holds an InterstitialLoadCallback when type is 0, or a MediationInterstitialListener when
     * type is 1.
     */
    public final Object listener;
    /**
     * Holds the InterstitialAd when type is 0, or the AbstractAdViewAdapter when type is 1.
     */
    public final Object adSource;

    /**
     * Creates the type 0 role, which reports to the load callback's owner.
     */
    public InterstitialAdCallback(InterstitialLoadCallback loadCallback, InterstitialAd interstitialAd) {
        this.type = 0;
        this.listener = loadCallback;
        this.adSource = interstitialAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        String mediationAdapterClassName;
        switch (this.type) {
            case 0:
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) this.listener;
                // Reads the owner's current ad, not adSource, and null-checks both the ad and its
                // response info, so a click after the owner cleared its ad logs a null adapter
                // name.
                InterstitialAd interstitialAd = loadCallback.owner.interstitialAd;
                ResponseInfo responseInfo = null;
                if (interstitialAd != null) {
                    responseInfo = interstitialAd.getResponseInfo();
                }
                if (responseInfo != null) {
                    mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
                } else {
                    mediationAdapterClassName = null;
                }
                AdMobInterstitial adMobInterstitial = loadCallback.owner;
                AdLog.d("OxInterstitialAd", "Ad clicked for " + adMobInterstitial.adUnitId);
                // Passes null or zero for the trailing arguments, since no revenue or network
                // details are known here.
                ButtonComponent.logAdClick(AdFormat.INTERSTITIAL, adMobInterstitial.adUnitId, loadCallback.placement, mediationAdapterClassName, null, 0, null, 0.0d);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) this.listener;
                // Clears the owner's reference first, so the dismissed ad is no longer held as
                // ready to show.
                loadCallback.owner.interstitialAd = null;
                InterstitialAd interstitialAd = (InterstitialAd) this.adSource;
                String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                AdMobInterstitial baseAd = loadCallback.owner;
                // The last argument is the time in milliseconds since the value stored in the
                // owner's bodyViewName field.
                baseAd.onAdClosed(baseAd.adUnitId, baseAd.ctaViewName, mediationAdapterClassName, null, 0, 0L, null, 0.0d, System.currentTimeMillis() - baseAd.bodyViewName);
                return;
            default:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.adSource);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                String mediationAdapterClassName = ((InterstitialAd) this.adSource).getResponseInfo().getMediationAdapterClassName();
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) this.listener;
                AdMobInterstitial baseAd = loadCallback.owner;
                String adUnitId = baseAd.adUnitId;
                int code = adError.getCode();
                String message = adError.getMessage();
                // Code and message are joined with no separator, so code 3 with "No fill" gives
                // "3No fill"; elapsed time counts from the owner's loadStartTime.
                baseAd.onAdDisplayFailed(adUnitId, code + message, baseAd.ctaViewName, mediationAdapterClassName, null, 0, null, System.currentTimeMillis() - baseAd.loadStartTime);
                // With retry enabled, it sets adDisplayed and starts a new load for the same
                // placement right after the failure.
                if (baseAd.retryEnabled) {
                    baseAd.adDisplayed = true;
                    baseAd.loadAd2(loadCallback.placement);
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                String mediationAdapterClassName = ((InterstitialAd) this.adSource).getResponseInfo().getMediationAdapterClassName();
                AdMobInterstitial baseAd = ((InterstitialLoadCallback) this.listener).owner;
                // Reports the show to the owner, with zero or null for the metrics it doesn't
                // have.
                baseAd.onAdDisplayed(baseAd.adUnitId, baseAd.ctaViewName, mediationAdapterClassName, null, 0, 0L, null, 0.0d);
                return;
            default:
                ((MediationInterstitialListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.adSource);
                return;
        }
    }

    /**
     * Creates the type 1 role, which only forwards events to the mediation listener.
     */
    public InterstitialAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.type = 1;
        this.adSource = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }
}
