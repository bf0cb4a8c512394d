package sizes;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The bar spacing in dp. */
public final class Spacing {
    /**
     * Density-independent pixels; convert with the screen density before using it as pixels.
     */
    public static final float value = 8.0F;

    private Spacing() {
    }
}
