package geometry;

/** Packed offsets: the origin (0, 0) packs to 0. */
public final class Offsets {
    /**
     * Both halves zero is x = 0f and y = 0f, since +0f has all-zero bits.
     */
    public static final int ORIGIN = 0;

    private Offsets() {
    }

    /** Compose's {@code Offset(x, y)}, packed. */
    public static long pack(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
