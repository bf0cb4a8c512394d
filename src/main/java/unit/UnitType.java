package unit;

/** A text unit's type as MailUtils packs it: its bits above the float value. */
public final class UnitType {
    /**
     * Already shifted into place: sp is 4294967296, that is 1L << 32.
     */
    public final long bits;

    public UnitType(long bits) {
        this.bits = bits;
    }
}
