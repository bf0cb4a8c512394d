package geometry;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Packed offsets: x in the high 32 bits, y in the low 32 bits (float bits). */
public final class OffsetOps {
    private OffsetOps() {
    }

    /**
     * The offset with one axis replaced by value: which 1 keeps x (y becomes value), 2 keeps y
     * (x becomes value), as a Kotlin default-argument mask names the kept component.
     */
    public static long project(long packed, float value, int which) {
        // The int cast keeps only the high 32 bits, so the signed shift does no harm.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        // Any which other than 1 replaces x.
        if (which == 1) {
            y = value;
        } else {
            x = value;
        }
        // Mask y so its sign doesn't spill into x's half: y = -1f would otherwise set every high
        // bit.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
