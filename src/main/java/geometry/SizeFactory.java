package geometry;

/**
 * Compose's Size(width, height) for Java (Size is an inline class): the width's bits in the high
 * 32 bits of the long, the height's in the low 32.
 */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long pack(float width, float height) {
        // Size(2f, 3f) packs 2f's bits in the high half and 3f's in the low half.
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
