package geometry;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Packed offsets: x in the high 32 bits, y in the low 32 bits (float bits). */
public final class OffsetOps {
    private OffsetOps() {
    }

    /**
     * The offset with one axis replaced by value: which 1 replaces x (keeps y), 2 replaces y
     * (keeps x).
     */
    public static long project(long packed, float value, int which) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (which == 1) {
            x = value;
        } else {
            y = value;
        }
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
