package interstitials;

import java.util.HashMap;

/**
 * The app's one interstitial placement ("AI_Email_I"): its activity, ad unit, listener (an
 * ActivityTracker), the resolved mediation and one interstitial per mediation type.
 */
public final class InterstitialAdManager {
    public final HashMap adsByMediationType = new HashMap(1);
    public final HashMap extraParameters = new HashMap(2);
    public Object activity;
    public Object adUnit;
    public Object tracker;
    public Object mediationType;
}
