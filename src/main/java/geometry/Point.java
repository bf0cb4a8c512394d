package geometry;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A packed offset: x float bits in the high 32 bits, y in the low 32. */
public final class Point {
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    public static float xOf(long packed) {
        // After the shift, the int cast keeps the high 32 bits, which are x's float bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
