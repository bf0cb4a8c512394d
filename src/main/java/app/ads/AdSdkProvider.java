package app.ads;

import android.app.Activity;

/**
 * One mediation network of the ad SDK (AppLovin MAX or AdMob): its start-up state (0 not started,
 * 2 initializing, 3 initialized), the user's consent and its debugger.
 */
public abstract class AdSdkProvider {
    /**
     * Volatile, so a state written on one thread is seen on others: 0, 2 or 3.
     */
    public volatile int initState;

    /** Passes the user's consent to personalised ads to the network; one that takes none ignores it. */
    public void setUserConsent(boolean hasUserConsent) {
    }

    public abstract void openMediationDebugger(Activity activity);
}
