package adunits;

/** An ad unit that can tell whether its ad is loaded and can be shown. */
public interface LoadableAd {
    /**
     * Callers check this before showing; false means there is no ad yet.
     */
    boolean isReady();
}
