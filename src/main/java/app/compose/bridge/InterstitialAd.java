package app.compose.bridge;

import android.app.Activity;

/** A loaded full-screen ad; none is loaded in this build, so it is never ready. */
public class InterstitialAd implements AdInstance {
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Does nothing, which matches isReady, since isReady always returns false.
     */
    public void show(Activity activity) {
    }
}
