package pixels;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Packed int offsets: x in the high 32 bits, y in the low 32. */
public final class PixelOffsets {
    private PixelOffsets() {
    }

    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        // Masking keeps a negative y's sign bits out of x: (1,-1) plus (2,3) gives (3,2).
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
