package composeads;

import nativead.AdLoaderBuilder;
import nativead.AdOptions;

/**
 * The compose screen's native ad, set up once by the message list (app.ads.list.FragmentSupplier
 * kind 0): its view binding, whether a load was started, and the loader once it has an ad.
 */
public final class ContextResources {
    private ContextResources() {
    }

    /**
     * Set once the binding is made, so the ad is set up only once.
     */
    public static boolean initialized;
    public static AdOptions adOptions;
    public static AdLoaderBuilder adLoader;
    /**
     * Separate from initialized: a started load may not yet have produced an ad.
     */
    public static boolean adLoaded;
}
