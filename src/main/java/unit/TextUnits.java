package unit;

/** The text unit types by index: unspecified, sp, em (the type bits MailUtils.packLongFloat sets). */
public final class TextUnits {
    /**
     * Sp is 1L << 32 and em 2L << 32: types 1 and 2 in bits 32-39.
     */
    public static final UnitType[] TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};

    private TextUnits() {
    }
}
