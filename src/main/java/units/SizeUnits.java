package units;

/**
 * The units a byte count is shown in (an enum the compiler turned into ints, kind 6 of
 * enums.EnumUnboxing: a constant is its ordinal plus one): bytes, KiB, MiB, GiB, TiB, PiB.
 */
public final class SizeUnits {
    public static final int BYTE = 1;
    public static final int KIBIBYTE = 2;
    public static final int MEBIBYTE = 3;
    public static final int GIBIBYTE = 4;
    public static final int TEBIBYTE = 5;
    public static final int PEBIBYTE = 6;

    private SizeUnits() {
    }

    /** The number of bytes in one of this unit: 1024 to the power of its ordinal. */
    public static long bytesPerUnit(int unit) {
        // Values outside 1..6, including 0, throw.
        if (unit < BYTE || unit > PEBIBYTE) {
            throw new IllegalArgumentException("No size unit " + unit);
        }
        // MEBIBYTE is 3, so 1L << 20 = 1048576; PEBIBYTE gives 1L << 50, well inside a long.
        return 1L << (10 * (unit - 1));
    }
}
