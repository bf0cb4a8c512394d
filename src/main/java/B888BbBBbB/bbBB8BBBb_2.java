package B888BbBBbB;

/**
 * Compose's TextUnitType as its packed value (the unit bits of a TextUnit: 0 unspecified,
 * 1L << 32 sp, 2L << 32 em); compose-ui-unit keeps the value class's constructor and equality
 * internal, so Java compares the packed values.
 */
public final class bbBB8BBBb_2 {
    private bbBB8BBBb_2() {
    }

    /**
     * Plain long equality: two unit types match only when their packed bits are identical.
     */
    public static boolean B88b8bB8bBbb(long first, long second) {
        return first == second;
    }
}
