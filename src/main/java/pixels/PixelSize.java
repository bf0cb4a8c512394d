package pixels;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A packed int size: width in the high 32 bits, height in the low 32. */
public final class PixelSize {
    public final long packed;

    public PixelSize(long packed) {
        this.packed = packed;
    }

    public static boolean same(long a, long b) {
        // Packed values are equal only when width and height both match.
        return a == b;
    }
}
