/*
 * Reports the lifecycle events of one native ad load to its NativeAdLoader. Click, close and
 * impression each read the owner's current nativeAd and fetch the mediation adapter class name
 * with null checks, then report under both the owner's adUnitId and this listener's unitId.
 * Impression stamps the owner's shownTime, which a later close uses to compute how long the ad was
 * shown. Load failure clears the owner's loading flag and reports the error with the time since
 * loading started.
 */
package app.compose.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import app.ads.config.AdFormat;
import app.util4.ButtonComponent;
import logging.AdLog;

public final class NativeAdListener2 extends AdListener {
    public final NativeAdLoader owner;
    /**
     * Sent beside owner.adUnitId in every report from this listener.
     */
    public final String unitId;

    public NativeAdListener2(NativeAdLoader nativeAdLoader, String str) {
        super();
        this.owner = nativeAdLoader;
        this.unitId = str;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        String nativeAdAdapterName;
        super.onAdClicked();
        NativeAdLoader nativeAdLoader = this.owner;
        NativeAd nativeAd = nativeAdLoader.nativeAd;
        // If the ad or its response info is missing, the adapter name is reported as null.
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        nativeAdAdapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        nativeAdLoader.onAdClicked(nativeAdLoader.adUnitId, this.unitId, nativeAdAdapterName, null, 0, null, 0.0d);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        long shownTime;
        String nativeAdAdapterName;
        super.onAdClosed();
        NativeAdLoader nativeAdLoader = this.owner;
        NativeAd nativeAd = nativeAdLoader.nativeAd;
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        nativeAdAdapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        shownTime = nativeAdLoader.shownTime;
        // The shown duration is now minus the shownTime that onAdImpression set, so it is only
        // meaningful after an impression.
        ButtonComponent.logAdClose(AdFormat.NATIVE, nativeAdLoader.adUnitId, this.unitId, nativeAdAdapterName, null, 0, 0L, null, 0.0d, System.currentTimeMillis() - shownTime);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String adUnitId;
        super.onAdFailedToLoad(loadAdError);
        AdLog.logError(loadAdError);
        // Resets the owner's flag so the loader no longer counts as mid-load once this load has
        // failed.
        this.owner.isAdLoading = false;
        NativeAdLoader nativeAdLoader = this.owner;
        adUnitId = nativeAdLoader.adUnitId;
        int code = loadAdError.getCode();
        String message = loadAdError.getMessage();
        String currentUnitId = this.unitId;
        long loadStartTime = this.owner.loadStartTime;
        // The reason joins code and message with no separator, so code 3 with "No fill" becomes
        // "3No fill".
        nativeAdLoader.onAdLoadFailed(System.currentTimeMillis() - loadStartTime, adUnitId, code + message, currentUnitId);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        String nativeAdAdapterName;
        super.onAdImpression();
        NativeAdLoader nativeAdLoader = this.owner;
        NativeAd nativeAd = nativeAdLoader.nativeAd;
        ResponseInfo responseInfo = nativeAd != null ? nativeAd.getResponseInfo() : null;
        nativeAdAdapterName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        AdLog.d("OxNativeAd", "Ad displayed for " + nativeAdLoader.adUnitId);
        // Marks the loader's status as shown and records the time that onAdClosed later subtracts.
        nativeAdLoader.statusText = "Ad has already shown";
        nativeAdLoader.shownTime = System.currentTimeMillis();
        ButtonComponent.logAdImpression(AdFormat.NATIVE, nativeAdLoader.adUnitId, this.unitId, nativeAdAdapterName, null, 0, 0L, null, 0.0d);
    }

    /**
     * Adds nothing beyond the default AdListener behaviour.
     */
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
