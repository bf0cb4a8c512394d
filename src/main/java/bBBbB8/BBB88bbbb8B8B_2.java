package bBBbB8;

/** Compose's TextUnitKt.pack (internal in compose-ui-unit): a unit type and a float value as one packed TextUnit. */
public final class BBB88bbbb8B8B_2 {
    private BBB88bbbb8B8B_2() {
    }

    public static long BB88(long unitType, float value) {
        // Float bits fill the low word (1.0f gives 0x3F800000); unitType's low word must be zero.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
