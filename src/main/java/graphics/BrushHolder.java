package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Holds a brush. */
public final class BrushHolder {
    public final Brush INSTANCE;

    /**
     * Set once at construction; the constructor accepts null without a check.
     */
    public BrushHolder(Brush brush) {
        this.INSTANCE = brush;
    }
}
