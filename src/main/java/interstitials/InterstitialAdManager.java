package interstitials;

import java.util.HashMap;

/**
 * The app's one interstitial placement ("AI_Email_I"): its activity, ad unit, listener (an
 * ActivityTracker), the resolved mediation and one interstitial per mediation type. Built by
 * com.bumptech.glide.BB8Bb8bBbB88_2.B8BB (kind 0, the only kind), which sets the maps.
 */
public final class InterstitialAdManager {
    public final int kind;
    public HashMap adsByMediationType;
    public HashMap extraParameters;
    public Object activity;
    public Object adUnit;
    public Object tracker;
    public Object mediationType;

    /**
     * Only kind is set here; the maps and other fields stay null until the builder assigns them.
     */
    public InterstitialAdManager(int kind) {
        this.kind = kind;
    }
}
