package points;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Packs two floats' bits: x high, y low. */
public final class Packing {
    private Packing() {
    }

    public static long pack(float x, float y) {
        // Raw bits keep NaN payloads; masking y keeps its sign out of x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
