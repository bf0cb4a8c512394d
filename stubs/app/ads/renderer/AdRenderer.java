package app.ads.renderer;

import adhelper.AdHelper;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's native-ad renderer (the in-house ad SDK, not served): it would draw a
 * loaded ad into a list row. The stand-in loader (adhelper.AdHelper) never has an ad, so there is
 * nothing to draw and bind leaves the row empty.
 */
public final class AdRenderer {
    public final AdHelper ad;

    public AdRenderer(AdHelper ad) {
        this.ad = ad;
    }

    public void bind(ViewGroup container, String text) {
    }
}
