package animation;

/** One animation frame's values. */
public class FrameInfo {
    public float toXDelta;
    public float toYDelta;
    public Object toAlpha;
    public Object value;
    public float fromXDelta;
    public float fromYDelta;
    /**
     * Only fromAlpha is a float; toAlpha and value may hold any object.
     */
    public float fromAlpha;
}
