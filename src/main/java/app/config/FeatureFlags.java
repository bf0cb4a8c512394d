package app.config;

/** Switches for features the account list shows; the unified inbox entry is off. */
public final class FeatureFlags {
    /**
     * A static flag that can be set at run time; false hides the unified inbox entry.
     */
    public static boolean unifiedAccountEnabled = false;

    private FeatureFlags() {
    }
}
