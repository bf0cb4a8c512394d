package geometry;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A rectangle: left, top, right, bottom. */
public final class Area {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Stored as given; left may exceed right, giving a negative width.
     */
    public Area(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
