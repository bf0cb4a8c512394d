package text;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Each line's top and bottom, by line index. */
public final class LineMetrics {
    public final float[] tops;
    public final float[] bottoms;

    public LineMetrics(float[] tops, float[] bottoms) {
        this.tops = tops;
        this.bottoms = bottoms;
    }

    /**
     * The line indexes both arrays; an out-of-range line throws ArrayIndexOutOfBoundsException.
     */
    public float top(int line) {
        return tops[line];
    }

    public float bottom(int line) {
        return bottoms[line];
    }
}
