package painting;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A stroke style: width and miter. */
public final class Rect {
    public final float width;
    public final float miter;

    public Rect(int cap, int join, float width, float miter, int mask) {
        // width is the stroke width Animator.draw sets on its paint.
        this.width = width;
        this.miter = miter;
    }
}
