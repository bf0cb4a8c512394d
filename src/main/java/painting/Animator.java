package painting;

import android.graphics.Paint;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Draws brushes and bars on a draw scope. */
public final class Animator {
    private Animator() {
    }

    /** Fills the target path with the brush. */
    public static void animate(drawing.Scope scope, graphics.Brush brush, graphics.Target target, float alpha, Object style, int mask) {
        // With no canvas there is nothing to draw on, so nothing happens.
        if (scope.canvas != null) {
            scope.canvas.drawPath(target.path, brush.paint);
        }
    }

    /** A vertical bar at x in the colour (ARGB in the high 32 bits), stroked or filled by style. */
    public static void draw(Measure scope, long color, float x, long topLeft, Object style, int mask) {
        if (scope.canvas == null) {
            return;
        }
        Paint paint = new Paint();
        // The ARGB int is the top 32 bits: 0xFF0000FF00000000L paints opaque blue.
        paint.setColor((int) (color >>> 32));
        // Only a Rect strokes; FillStyle or anything else keeps the paint's default fill.
        if (style instanceof Rect) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((Rect) style).width);
        }
        // The bar spans the whole canvas height, from y 0 down.
        scope.canvas.drawLine(x, 0.0F, x, scope.canvas.getHeight(), paint);
    }
}
