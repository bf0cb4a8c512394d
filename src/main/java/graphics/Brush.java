package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A paint for a drawn shape. */
public final class Brush {
    public final android.graphics.Paint paint;

    /**
     * Keeps the given Paint itself, so later changes to it show here.
     */
    public Brush(android.graphics.Paint paint) {
        this.paint = paint;
    }
}
