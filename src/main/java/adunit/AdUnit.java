package adunit;

/** A named ad placement. */
public final class AdUnit {
    /**
     * Fixed at construction; NativeAdManager passes "AI_Email_N".
     */
    public final String name;

    public AdUnit(String name) {
        this.name = name;
    }
}
