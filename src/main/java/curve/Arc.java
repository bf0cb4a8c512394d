package curve;

/** One arc segment of a motion path between (x1, y1) at t1 and (x2, y2) at t2, drawn in the given mode. */
public class Arc {
    public final int mode;
    public final float t1;
    public final float t2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    /**
     * Times come before points: (mode, t1, t2, x1, y1, x2, y2), not grouped per endpoint.
     */
    public Arc(int mode, float t1, float t2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.t1 = t1;
        this.t2 = t2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
