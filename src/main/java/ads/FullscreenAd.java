package ads;

import callbacks.AdListener;

/** One fullscreen ad unit of the app ("OxFullscreenAd"): its unit id and who hears of a failed display. */
public abstract class FullscreenAd {
    public final String adUnitId;
    public AdListener listener;

    /**
     * The unit id is fixed at construction and never changes afterwards.
     */
    protected FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows the loaded ad for this placement. */
    public abstract void showPlacement(String placement);
}
