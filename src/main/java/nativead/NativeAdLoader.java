package nativead;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ads.NativeAdSlot;
import adunit.AdUnit;

/** Loads native ads for one ad unit and keeps the loaded ad per unit. */
public class NativeAdLoader {
    public final AdUnit adUnit;
    public final Map<AdUnit, NativeAdSlot> adCache = new HashMap<>();

    public NativeAdLoader(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    /** Shows the cached ad in container, under the placement name. */
    public void show(ViewGroup container, String placement) {
    }
}
