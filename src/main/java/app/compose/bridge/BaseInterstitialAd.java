/*
 * Provides the shared lifecycle for interstitial ad units: load, show, display, close, failure and
 * retry. Each step updates statusText, notifies the optional ActivityTracker listener and logs an
 * analytics event through ButtonComponent. Three main-looper handlers keep the timers apart:
 * mainHandler runs the display check posted by showAd, retryHandler runs backoff retries from
 * scheduleRetry, and timeoutHandler carries the subclass's posted load and show jobs. Except in
 * InterstitialAd2, the constructor registers a connectivity receiver, which destroyAd unregisters
 * while also clearing all three handlers. Values stored in one callback feed later ones; for
 * example, onAdLoaded keeps the network name that showAd logs.
 */
package app.compose.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.config.AdFormat;
import app.ads.config.MediationType;
import app.ads.core.ReceiverRegistration;
import app.ads3.ActivityTracker;
import app.dispatch2.TaskRunner;
import app.drawer.click.CallbackAdapter;
import app.util4.ButtonComponent;

import java.util.concurrent.TimeUnit;

import app.log.Logger;

public abstract class BaseInterstitialAd extends AdUnitBase implements adunits.LoadableAd {
    public final Activity activity;
    public ReceiverRegistration networkReceiver;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public boolean retryEnabled = true;
    /**
     * This is true between scheduleRetry and the next applyKeywords; while it is set, load
     * failures do not notify the listener.
     */
    public boolean retryPending = false;
    public int retryCount = 0;
    public ActivityTracker listener = null;

    /**
     * While this is true, display failures are not forwarded to the listener; applyKeywords clears
     * it.
     */
    public boolean adDisplayed = false ;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public BaseInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
        // InterstitialAd2 instances skip the connectivity receiver, so they have no
        // networkReceiver to unregister on destroy.
        if (!(this instanceof InterstitialAd2)) {
            ReceiverRegistration receiverRegistration = new ReceiverRegistration(activity, 21);
            this.networkReceiver = receiverRegistration;
            CallbackAdapter callback = new CallbackAdapter(this, 13);
            ConnectivityReceiver receiver = new ConnectivityReceiver();
            // A fresh receiver starts disconnected and flagged for its first event, with the
            // CallbackAdapter as its target.
            receiver.connected = false;
            receiver.firstEvent = true;
            receiver.manager = callback;
            this.networkReceiver.receiver = receiver;
            activity.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override // app.compose.bridge.AdUnitBase
    public final void applyKeywords(String reason, MediationType mediation) {
        // The per-attempt flags are reset before delegating, and a null reason is always passed to
        // the base class whatever the argument is.
        this.retryPending = false;
        this.adDisplayed = false;
        super.applyKeywords(null, mediation);
    }

    public final void onAdLoaded(String type, String adUnitId, long latency, String networkName, String networkUnitId, int revenuePrecision, long valueMicros, String currencyCode, double requestTime) {
        Logger.debug("OxInterstitialAd", "Ad loaded for " + type);
        // The network name and the currencyCode value are kept so that showAd can attach them to
        // its Ad_Showing event.
        this.optionsViewName = networkName;
        this.starRatingViewName = currencyCode;
        this.statusText = "Ad load success";
        ActivityTracker activityTracker = this.listener;
        if (activityTracker != null) {
            activityTracker.resetDragState();
        }
        ButtonComponent.logAdLoaded(AdFormat.INTERSTITIAL, type, adUnitId, latency, networkName, networkUnitId, revenuePrecision, valueMicros, currencyCode, requestTime);
    }

    public final void loadAd(String adUnitId) {
        String str = this.adUnitId;
        Logger.info("Loading ad for " + str);
        this.ctaViewName = adUnitId;
        this.statusText = "Ad is loading";
        // loadStartTime is the base for the durations reported on display failure.
        this.loadStartTime = System.currentTimeMillis();
        ButtonComponent.logAdRequest(AdFormat.INTERSTITIAL, str, adUnitId);
    }

    public final void onAdDisplayFailed(String adUnitId, String reason, String placement, String networkName, String networkUnitId, int revenuePrecision, String currencyCode, long valueMicros) {
        Logger.debug("OxInterstitialAd", "Ad display failed for " + adUnitId + ", error info: " + reason);
        // Any pending display check is cancelled, since the show attempt has already ended.
        cancelDisplayCheck();
        ActivityTracker activityTracker = this.listener;
        if (activityTracker != null && !this.adDisplayed) {
            activityTracker.dispatchScreenEvent(reason);
        }
        ButtonComponent.logAdShowFailed(AdFormat.INTERSTITIAL, this.adUnitId, placement, networkName, networkUnitId, revenuePrecision, currencyCode, reason, valueMicros);
    }

    /**
     * Removes every pending callback on mainHandler, including the display check posted by showAd.
     */
    public final void cancelDisplayCheck() {
        this.mainHandler.removeCallbacksAndMessages(null);
        Logger.debug("OxFullscreenAd", "cancel ads display check timer.");
    }

    public final void onAdLoadFailed(long duration, String adUnitId, String reason, String networkName) {
        Logger.debug("OxInterstitialAd", "Ad failed to load for " + adUnitId + ", error info: " + reason);
        this.statusText = "Ad load failed";
        ActivityTracker activityTracker = this.listener;
        // Load failures reach the listener only when no retry is pending.
        if (activityTracker != null && !this.retryPending) {
            activityTracker.recordSectionStart(reason);
        }
        Bundle createAdBundle = ButtonComponent.createAdBundle(AdFormat.INTERSTITIAL, this.adUnitId, networkName);
        if (reason != null) {
            // The error text is capped at 99 characters, so a 150-character reason is logged as
            // its first 99.
            createAdBundle.putString("Error", reason.length() > 99 ? reason.substring(0, 99) : reason);
        }
        createAdBundle.putLong("FailedDuration", duration);
        ButtonComponent.logFilteredEvent("Ad_Failed", createAdBundle);
    }

    public void showAd(Activity activity) {
        String str = this.adUnitId;
        Logger.debug("OxInterstitialAd", "show ad for " + str);
        // Cancelling first leaves at most one display check pending, even when showAd is called
        // twice.
        cancelDisplayCheck();
        Logger.debug("OxFullscreenAd", "Check if ads are black or white after 10000 ms");
        // Ten seconds later a TaskRunner with code 16 runs, unless onAdDisplayed, onAdClosed,
        // onAdDisplayFailed or destroyAd cancels it first.
        this.mainHandler.postDelayed(new TaskRunner(16, this, activity), 10000L);
        this.iconViewName = "AI_Email_I_Closemail";
        AdFormat adFormat = AdFormat.INTERSTITIAL;
        String str2 = this.optionsViewName;
        String str3 = this.starRatingViewName;
        Bundle createAdBundle = ButtonComponent.createAdBundle(adFormat, str, "AI_Email_I_Closemail");
        if (str2 != null) {
            createAdBundle.putString("NetworkName", str2);
        }
        if (str3 != null) {
            createAdBundle.putString("CreativeId", str3);
        }
        ButtonComponent.logFilteredEvent("Ad_Showing", createAdBundle);
    }

    public final void logShowEvent(String adUnitId, String reason) {
        // The generic "Ad Not Ready" reason is replaced by describeFailure's text before
        // logging.
        if ("Ad Not Ready".equals(reason)) {
            reason = describeFailure(reason);
        }
        Bundle createAdBundle = ButtonComponent.createAdBundle(AdFormat.INTERSTITIAL, this.adUnitId, "AI_Email_I_Closemail");
        // A non-null reason is logged as the Limitation that blocked the show.
        if (reason != null) {
            createAdBundle.putString("Limitation", reason);
        }
        ButtonComponent.logFilteredEvent("Ad_Show", createAdBundle);
        // Only a show with no limitation clears lastFailureTime.
        if (reason == null) {
            this.lastFailureTime = 0L;
        }
    }

    public final void scheduleRetry(String adUnitId) {
        // With retries disabled, nothing is scheduled and retryPending stays unchanged.
        if (this.retryEnabled) {
            this.retryPending = true;
            int i = this.retryCount + 1;
            this.retryCount = i;
            // After six retries ordinary units stop, while InterstitialAd2 keeps retrying with
            // ever longer delays.
            if (i > 6 && !(this instanceof InterstitialAd2)) {
                return;
            }
            // The delay is 2^retryCount seconds, so the first retry waits 2000 ms and the sixth
            // waits 64000 ms.
            this.retryHandler.postDelayed(new TaskRunner(17, this, adUnitId), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, i)));
        }
    }

    public final void onAdDisplayed(String reason, String adUnitId, String networkName, String networkUnitId, int revenuePrecision, long valueMicros, String currencyCode, double requestTime) {
        Logger.debug("OxInterstitialAd", "Ad displayed for " + reason);
        cancelDisplayCheck();
        this.statusText = "Ad has already shown";
        // bodyViewName records the display time in epoch milliseconds.
        this.bodyViewName = System.currentTimeMillis();
        ActivityTracker activityTracker = this.listener;
        if (activityTracker != null) {
            activityTracker.onPaused();
        }
        ButtonComponent.logAdImpression(AdFormat.INTERSTITIAL, this.adUnitId, adUnitId, networkName, networkUnitId, revenuePrecision, valueMicros, currencyCode, requestTime);
    }

    public final void onAdClosed(String reason, String adUnitId, String networkName, String networkUnitId, int revenuePrecision, long valueMicros, String currencyCode, double requestTime, long duration) {
        Logger.debug("OxInterstitialAd", "Ad closed for " + reason);
        cancelDisplayCheck();
        ActivityTracker activityTracker = this.listener;
        if (activityTracker != null) {
            activityTracker.resetState();
        }
        ButtonComponent.logAdClose(AdFormat.INTERSTITIAL, this.adUnitId, adUnitId, networkName, networkUnitId, revenuePrecision, valueMicros, currencyCode, requestTime, duration);
    }

    public void destroyAd() {
        // Clearing all three handlers stops pending retries, display checks and posted load or
        // show jobs from running after destroy.
        this.retryHandler.removeCallbacksAndMessages(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        this.timeoutHandler.removeCallbacksAndMessages(null);
        ReceiverRegistration receiverRegistration = this.networkReceiver;
        // Unregistration uses the same context the receiver was registered with.
        if (receiverRegistration != null) {
            ((Context) receiverRegistration.context).unregisterReceiver((ConnectivityReceiver) receiverRegistration.receiver);
        }
        Logger.debug("OxInterstitialAd", "destroy ad for " + this.adUnitId);
        this.listener = null;
        this.statusText = "Ad is idle";
        cancelDisplayCheck();
    }
}
