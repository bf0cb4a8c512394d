package painting;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A draw scope that knows its density. */
public class Measure extends drawing.Scope {
    public final float density;

    public Measure(android.graphics.Canvas canvas, float density) {
        super(canvas);
        this.density = density;
    }

    /** dp as pixels. */
    public final float toDp(float dp) {
        // Multiplies by density: 4 dp at density 2.5 is 10 pixels.
        return dp * this.density;
    }
}
