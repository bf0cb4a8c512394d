package enums;

/**
 * Enums that the compiler turned into ints: a constant is its ordinal plus one, so 0 means none.
 * Kind 2 is the consent tool type (gdprtool.GdprToolType), kind 6 the size unit (units.SizeUnits).
 */
public final class EnumUnboxing {
    private EnumUnboxing() {
    }

    public static int[] values(int kind) {
        if (kind == 2) {
            return new int[] {gdprtool.GdprToolType.DEFAULT, gdprtool.GdprToolType.ALTERNATE};
        }
        if (kind == 6) {
            return new int[] {units.SizeUnits.BYTE, units.SizeUnits.KIBIBYTE, units.SizeUnits.MEBIBYTE,
                    units.SizeUnits.GIBIBYTE, units.SizeUnits.TEBIBYTE, units.SizeUnits.PEBIBYTE};
        }
        // Any kind other than 2 or 6 is rejected.
        throw new errors.UnknownStateException();
    }

    public static int ordinal(int constant) {
        if (constant == 0) {
            // throw null raises NullPointerException: 0 is the none value and has no ordinal.
            throw null;
        }
        // For example, constant 3 gives ordinal 2.
        return constant - 1;
    }
}
