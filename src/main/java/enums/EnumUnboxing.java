package enums;

/**
 * Enums that the compiler turned into ints: a constant is its ordinal plus one, so 0 means none.
 * Kind 2 is the consent tool type (gdprtool.GdprToolType).
 */
public final class EnumUnboxing {
    private EnumUnboxing() {
    }

    public static int[] values(int kind) {
        if (kind == 2) {
            return new int[] {gdprtool.GdprToolType.DEFAULT, gdprtool.GdprToolType.ALTERNATE};
        }
        throw new errors.UnknownStateException();
    }

    public static int ordinal(int constant) {
        if (constant == 0) {
            throw null;
        }
        return constant - 1;
    }
}
