/*
 * Shows an AdMob interstitial after gating checks and reports failures through the base class.
 * Public load and show requests are posted to timeoutHandler as TaskRunner jobs, so that work runs
 * on the main looper. showAdIfReady is the gated show path. It checks the network, then readiness,
 * then the interstitial memory limit, and only then logs the show, runs the base class show
 * bookkeeping and calls the SDK's show. The interstitialAd field holds the loaded SDK ad, drives
 * isReady and is cleared by destroyAd.
 */
package app.compose.bridge;

import android.app.Activity;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.config.AdFormat;
import app.common2.ContextResources;
import app.dispatch2.TaskRunner;
import app.migration.ButtonLayout;
import app.util4.ButtonComponent;

public final class AdMobInterstitial extends BaseInterstitialAd {
    public InterstitialAd interstitialAd;

    public static void showAdIfReady(AdMobInterstitial adMobInterstitial, Activity activity) {
        String str;
        adMobInterstitial.getClass();
        // When the network is unavailable, the show event is logged with its reason and control
        // falls through to reportFailure. An ad that is not ready is only logged and returns
        // without a failure report.
        if (!ContextResources.isNetworkAvailable()) {
            str = "Network unavailable";
            adMobInterstitial.logShowEvent("AI_Email_I_Closemail", "Network unavailable");
        } else {
            if (!adMobInterstitial.isReady()) {
                adMobInterstitial.logShowEvent("AI_Email_I_Closemail", "Ad Not Ready");
                return;
            }
            if (!ButtonLayout.isMemoryLimitReached(AdFormat.INTERSTITIAL)) {
                // A null reason marks a successful show attempt, which logShowEvent uses to reset
                // lastFailureTime.
                adMobInterstitial.logShowEvent("AI_Email_I_Closemail", null);
                adMobInterstitial.superShowAd(activity);
                InterstitialAd interstitialAd = adMobInterstitial.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                }
                return;
            }
            ButtonComponent.logMemoryLimit(AdFormat.INTERSTITIAL, adMobInterstitial.adUnitId, "AI_Email_I_Closemail");
            str = "Memory limit reached";
        }
        adMobInterstitial.reportFailure(str);
    }

    public AdMobInterstitial(Activity activity, String str) {
        super(activity, str);
    }

    @Override // app.compose.bridge.AdUnitBase
    public final void loadAd2(String adUnitId) {
        this.timeoutHandler.post(new TaskRunner(14, this, adUnitId));
    }

    @Override // app.compose.bridge.BaseInterstitialAd
    public final void showAd(Activity activity) {
        this.timeoutHandler.post(new TaskRunner(13, this, activity));
    }

    @Override // app.compose.bridge.AdUnitBase
    public final boolean isReady() {
        return this.interstitialAd != null && ContextResources.isNetworkAvailable();
    }

    @Override // app.compose.bridge.BaseInterstitialAd
    public final void destroyAd() {
        super.destroyAd();
        this.interstitialAd = null;
    }

    public final void reportFailure(String reason) {
        InterstitialAd interstitialAd = this.interstitialAd;
        ResponseInfo responseInfo = interstitialAd == null ? null : interstitialAd.getResponseInfo();
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        // This is the elapsed milliseconds since the last loadAd call, passed as the last
        // argument. For example, a load at 1000 and a failure at 4500 gives 3500.
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartTime;
        onAdDisplayFailed(this.adUnitId, reason, "AI_Email_I_Closemail", mediationAdapterClassName, null, 0, null, currentTimeMillis);
    }

    // Runs the base class show bookkeeping without re-posting to the handler.
    private void superShowAd(Activity activity) {
        super.showAd(activity);
    }
}
