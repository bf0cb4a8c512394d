package dimens;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Fixed sizes in dp. */
public final class Dimens {
    /**
     * In dp, not pixels; callers convert with the display density.
     */
    public static final float thickness = 2.0F;

    private Dimens() {
    }
}
