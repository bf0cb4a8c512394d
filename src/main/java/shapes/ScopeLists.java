package shapes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Rectangles from a packed offset and a packed size (float bits: x/width high, y/height low). */
public final class ScopeLists {
    private ScopeLists() {
    }

    public static geometry.Area fromSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // Right is x plus width and bottom is y plus height: offset (2,3) with size (10,4) gives
        // 2,3 to 12,7.
        return new geometry.Area(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
