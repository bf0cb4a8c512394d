package oxevents;

import android.content.Context;
import android.os.Bundle;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import app.ads3.ActivityTracker;
import app.compose.bridge.AdMobInterstitial;
import app.compose.bridge.AdUnit;
import app.compose.bridge.BaseInterstitialAd;
import app.compose.bridge.InterstitialAd2;
import interstitials.InterstitialAdManager;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Parts of the merged com.bumptech.glide.BB8Bb8bBbB88_2, which is left out: the ad SDK's event
 * logging (B8, logEvent: the event and its parameters go to Firebase Analytics, app.common.Analytics)
 * and the interstitial's load (B8BB, loadInterstitialAd) with its shared state (B8bB888b the app's
 * listener, B8b8b8bb8B a pending callback, bbBB8Bbbb the manager, BbbbbBb the last load's time).
 */
public final class BB8Bb8bBbB88_2 {
    private BB8Bb8bBbB88_2() {
    }

    public static void B8(Context context, String eventName, Bundle bundle) {
        app.common.Analytics.logEvent(context, eventName, bundle);
    }

    public static ActivityTracker B8bB888b;
    public static Function0 B8b8b8bb8B;
    public static InterstitialAdManager bbBB8Bbbb;
    public static long BbbbbBb;

    /**
     * Loads the interstitial of "AI_Email_I" for activity. The manager is built on the first call
     * (that call's activity and listener stay); the listener is replaced on each call. A ready ad
     * loaded less than an hour ago is kept; else the unit's mediation is resolved and its ad
     * (created once per mediation) asks for a new one. Without a unit id nothing loads.
     */
    public static void B8BB(Activity activity, ActivityTracker listener) {
        B8bB888b = listener;
        if (bbBB8Bbbb == null) {
            InterstitialAdManager manager = new InterstitialAdManager();
            manager.activity = activity;
            manager.adUnit = AdSdkConfig.getAdUnit("AI_Email_I", AdFormat.INTERSTITIAL);
            manager.tracker = new ActivityTracker(activity, listener);
            bbBB8Bbbb = manager;
        }
        InterstitialAdManager manager = bbBB8Bbbb;
        BaseInterstitialAd current = (BaseInterstitialAd) manager.adsByMediationType.get(manager.mediationType);
        if (current != null && current.isReady() && BbbbbBb != 0L && SystemClock.elapsedRealtime() - BbbbbBb < 3600000L) {
            return;
        }
        AdUnit adUnit = (AdUnit) manager.adUnit;
        MediationType mediationType = adUnit.resolveMediation();
        manager.mediationType = mediationType;
        String adUnitId = adUnit.getUnitId(mediationType);
        if (TextUtils.isEmpty(adUnitId)) {
            logging.AdLog.error("OxInterstitialAd: Failed to get adUnitId of " + mediationType);
            return;
        }
        BaseInterstitialAd ad = (BaseInterstitialAd) manager.adsByMediationType.get(mediationType);
        if (ad == null) {
            Activity adActivity = (Activity) manager.activity;
            ad = mediationType == MediationType.ADMOB ? new AdMobInterstitial(adActivity, adUnitId) : new InterstitialAd2(adActivity, adUnitId);
        }
        manager.adsByMediationType.put(mediationType, ad);
        ad.retryEnabled = true;
        ad.listener = (ActivityTracker) manager.tracker;
        for (Object entry : manager.extraParameters.entrySet()) {
            Map.Entry parameter = (Map.Entry) entry;
            ad.setExtraParameter((String) parameter.getKey(), (String) parameter.getValue());
        }
        ad.applyKeywords(null, mediationType);
    }
}
