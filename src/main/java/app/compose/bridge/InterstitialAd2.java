/*
 * Wraps an AppLovin MAX interstitial. loadAd2 reuses the MAX ad once it exists. Otherwise it
 * creates one, replays the stored extra parameters and attaches the listeners, then either loads
 * directly or first runs an Amazon ad load when APS ids are configured. showAd checks network,
 * readiness and the memory limit in that order before showing. reportCloseAd sends a display
 * failure, with waterfall details when a loaded ad is known.
 */
package app.compose.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.DelayedTask;
import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import Bb8bBBb8B.MaxAdListener;
import app.click.AmazonAdLoader;
import app.common2.ContextResources;
import app.dispatch2.TaskRunner;
import app.drawer.click.CallbackAdapter;
import app.log.AdLog;
import app.migration.ButtonLayout;
import app.util4.ButtonComponent;

import com.amazon.device.ads.AdRegistration;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Map;
import java.util.Set;

/**
 * Interstitial ad wrapper for AppLovin MAX
 */
public final class InterstitialAd2 extends BaseInterstitialAd {
    /**
     * This is null before the first loadAd2 and after destroyAd. While it exists, loadAd2 only
     * calls loadAd on it again.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * It is cleared at the start of each load and on destroy. reportCloseAd uses null to choose
     * the report without network details.
     */
    public MaxAd loadedAd;

    public InterstitialAd2(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public void loadAd2(String placement) {
        this.loadAd(placement);
        this.loadedAd = null;
        if (this.maxInterstitial != null) {
            this.maxInterstitial.loadAd();
        } else {
            MaxInterstitialAd interstitial = new MaxInterstitialAd(adUnitId, activity);
            this.maxInterstitial = interstitial;
            // setExtraParameter reaches only an ad that already exists. Parameters stored before
            // this ad was created are therefore copied onto it here.
            if (!extraParameters.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) extraParameters.entrySet()) {
                    interstitial.setExtraParameter((String) entry.getKey(), (String) entry.getValue());
                }
            }

            this.maxInterstitial.setListener(new MaxAdListener(this, placement));
            this.maxInterstitial.setRevenueListener(new CallbackAdapter(this, 11));
            MediationType mediation = MediationType.MAX;
            Context context = AdSdkConfig.context;
            int interType;
            // interType is -1 when AdSdkConfig holds no APS ids for MAX, which sends the load down
            // the direct path.
            ApsIds ids = (ApsIds) AdSdkConfig.apsIds.get(mediation);
            if (ids == null) {
                interType = -1;
            } else {
                interType = ids.interType;
            }

            // The Amazon path needs interType 1 or 2 and a non-empty APS app id and interstitial
            // id. This branch never calls maxInterstitial.loadAd() itself; the direct load is the
            // else branch.
            if ((interType == 1 || interType == 2) && !TextUtils.isEmpty(AdSdkConfig.getMaxApsAppId()) && !TextUtils.isEmpty(AdSdkConfig.getInterstitialId(mediation))) {
                DispatchingAdapter dispatchingAdapter = new DispatchingAdapter(this, 15);

                try {
                    AmazonAdLoader amazonAdLoader = new AmazonAdLoader(dispatchingAdapter);
                    try {
                        // If Amazon's SDK is not initialized yet, the loader is posted to the main
                        // looper to run after 100 ms instead of loading now.
                        if (AdRegistration.isInitialized()) {
                            amazonAdLoader.load(true);
                        } else {
                            (new Handler(Looper.getMainLooper())).postDelayed(new DelayedTask(amazonAdLoader, 21), 100L);
                        }
                    } catch (NoClassDefFoundError ex) {
                        // NoClassDefFoundError here means the Amazon classes are absent at
                        // runtime. It is only logged, and nothing in this method then loads the
                        // MAX ad.
                        AdLog.debug(" Adapter ", ex.getMessage());
                    }

                } catch (NoClassDefFoundError ex2) {
                    AdLog.debug(" Adapter ", ex2.getMessage());
                }
            } else {
                this.maxInterstitial.loadAd();
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Network loss reports a close through reportCloseAd, while "Ad Not Ready" below is only
        // logged and reports no close.
        if (!ContextResources.isNetworkAvailable()) {
            this.logShowEvent("AI_Email_I_Closemail", "Network unavailable");
            this.reportCloseAd("Network unavailable");
            return;
        }

        if (!this.isReady()) {
            this.logShowEvent("AI_Email_I_Closemail", "Ad Not Ready");
            return;
        }

        AdFormat type = AdFormat.INTERSTITIAL;
        // Checked last, so a memory-limited show still passed the network and readiness checks; it
        // logs the limit and reports a close.
        if (ButtonLayout.isMemoryLimitReached(type)) {
            ButtonComponent.logMemoryLimited(type, adUnitId, "AI_Email_I_Closemail");
            this.reportCloseAd("Memory limit reached");
            return;
        }

        // A null limitation marks the show as allowed.
        this.logShowEvent("AI_Email_I_Closemail", null);
        super.showAd(activity);
        (new Handler()).postDelayed(new TaskRunner(this), 100L);
    }

    @Override
    public boolean isReady() {
        // Readiness also needs the network, so showAd's network check and this one agree.
        return maxInterstitial != null && maxInterstitial.isReady() && ContextResources.isNetworkAvailable();
    }

    @Override
    public void setExtraParameter(String key, String value) {
        MaxInterstitialAd ad = this.maxInterstitial;
        if (ad != null) {
            ad.setExtraParameter(key, value);
        }

        // The value is always stored, so an ad created by a later loadAd2 receives it too.
        extraParameters.put(key, value);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        MaxInterstitialAd interstitial = maxInterstitial;
        if (interstitial != null) {
            interstitial.destroy();
        }

        // Clearing the reference makes the next loadAd2 build a new ad and attach fresh listeners.
        this.maxInterstitial = null;
        this.loadedAd = null;
    }

    public final void reportCloseAd(String reason) {
        if (loadedAd == null) {
            // The duration counts from loadStartTime. For example, a start 4,000 ms before the
            // report gives 4000.
            long duration = System.currentTimeMillis() - loadStartTime;
            this.onAdDisplayFailed(adUnitId, reason, "AI_Email_I_Closemail", null, null, -1, null, duration);
        } else {
            String networkName;
            int networkResponseCount;
            MaxAdWaterfallInfo waterfall = this.loadedAd.getWaterfall();
            if (waterfall == null) {
                networkName = null;
            } else {
                networkName = waterfall.getName();
            }

            // Without a waterfall the response count is -1. A waterfall with three network
            // responses gives 3.
            if (waterfall == null) {
                networkResponseCount = -1;
            } else {
                networkResponseCount = waterfall.getNetworkResponses().size();
            }

            String creativeId = this.loadedAd.getCreativeId();
            long adDuration = System.currentTimeMillis() - loadStartTime;
            this.onAdDisplayFailed(adUnitId, reason, "AI_Email_I_Closemail", this.loadedAd.getNetworkName(), networkName, networkResponseCount, creativeId, adDuration);
        }
    }
}
