package ripple;

/** The app's ripple setting: its packed colour (16 is unspecified). */
public final class RippleConfiguration {
    /**
     * The colour is set once here and never changes.
     */
    public final long color;

    public RippleConfiguration(long color) {
        this.color = color;
    }
}
