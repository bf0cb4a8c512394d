package unit;

/** TextUnit types compared by their packed bits. */
public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean areEqual(long a, long b) {
        // Plain long equality; the same type always has the same bits.
        return a == b;
    }
}
