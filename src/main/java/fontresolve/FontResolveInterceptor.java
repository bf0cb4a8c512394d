package fontresolve;

/** Adds the system's font-weight adjustment (Android 12 bold text) to each requested weight. */
public final class FontResolveInterceptor {
    /**
     * Added to each requested weight; 0 leaves weights unchanged.
     */
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
