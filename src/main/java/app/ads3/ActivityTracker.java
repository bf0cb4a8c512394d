/*
 * Forwards ad-listener callbacks for one activity to whichever tracker is currently stored in the
 * static field BB8Bb8bBbB88_2.B8bB888b, so callbacks that arrive on an older tracker still reach
 * the current one. resetState and dispatchScreenEvent also run the shared Function0 in B8b8b8bb8B
 * after forwarding. resetState tears the shared state down by destroying the ads held by the
 * InterstitialAdManager and clearing the static fields, then hands this tracker's activity and
 * parent to B8BB.
 */
package app.ads3;

import interstitials.InterstitialAdManager;

import android.app.Activity;
import android.os.SystemClock;

import app.compose.bridge.BaseInterstitialAd;

import app.ads.listener.AdListener2;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.BB8Bb8bBbB88_2;

import app.ads.config.MediationType;

import java.util.HashMap;
import java.util.Set;

public final class ActivityTracker extends AdListener2 {
    public final Activity activity;
    public final ActivityTracker parentTracker;

    /**
     * Both references are final and are passed on to B8BB when resetState rebuilds the shared
     * state.
     */
    public ActivityTracker(Activity activity, ActivityTracker parentTracker) {
        this.activity = activity;
        this.parentTracker = parentTracker;
    }

    public final void resetState() {
        ActivityTracker current = BB8Bb8bBbB88_2.B8bB888b;
        if (current != null) {
            current.resetState();
        }
        Function0 handler = BB8Bb8bBbB88_2.B8b8b8bb8B;
        if (handler != null) {
            handler.invoke();
        }
        // Destroy every loaded ad before the shared state is rebuilt for this activity.
        InterstitialAdManager interstitialAdManager = BB8Bb8bBbB88_2.bbBB8Bbbb;
        if (interstitialAdManager != null) {
            HashMap hashMap = (HashMap) interstitialAdManager.adsByMediationType;
            for (MediationType type : (Set<MediationType>) hashMap.keySet()) {
                BaseInterstitialAd ad = (BaseInterstitialAd) hashMap.get(type);
                if (ad != null) {
                    ad.destroyAd();
                }
            }
            hashMap.clear();
        }
        // The manager, the timestamp and the current tracker are cleared only after the forwarding
        // above, so the previous tracker's own reset runs while it is still reachable.
        BB8Bb8bBbB88_2.bbBB8Bbbb = null;
        BB8Bb8bBbB88_2.BbbbbBb = 0L;
        BB8Bb8bBbB88_2.B8bB888b = null;
        BB8Bb8bBbB88_2.B8BB(activity, parentTracker);
    }

    @Override
    public final void resetDragState() {
        // The timestamp is written before forwarding, so a chained tracker then overwrites the
        // same field with its own slightly later time.
        BB8Bb8bBbB88_2.BbbbbBb = SystemClock.elapsedRealtime();
        ActivityTracker current = BB8Bb8bBbB88_2.B8bB888b;
        if (current != null) {
            current.resetDragState();
        }
    }

    public final void onPaused() {
        SystemClock.elapsedRealtime();
        ActivityTracker current = BB8Bb8bBbB88_2.B8bB888b;
        if (current != null) {
            current.onPaused();
        }
    }

    @Override
    public final void recordSectionStart(String section) {
        ActivityTracker current = BB8Bb8bBbB88_2.B8bB888b;
        if (current != null) {
            current.recordSectionStart(section);
        }
    }

    public final void dispatchScreenEvent(String screenName) {
        ActivityTracker current = BB8Bb8bBbB88_2.B8bB888b;
        if (current != null) {
            current.dispatchScreenEvent(screenName);
        }
        Function0 handler = BB8Bb8bBbB88_2.B8b8b8bb8B;
        if (handler != null) {
            handler.invoke();
        }
    }
}
