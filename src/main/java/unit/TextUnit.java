package unit;

/** Compose's TextUnit packing: the type in bits 32-39, the float value in the low 32 bits. */
public final class TextUnit {
    private TextUnit() {
    }

    public static long getType(long packed) {
        // Masked, not shifted: sp comes out as 1L << 32, equal to its UnitType bits.
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
