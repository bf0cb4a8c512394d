package fontresolve;

/** Compose font styles as their int values (FontStyle: 0 normal, 1 italic). */
public final class FontStyles {
    private FontStyles() {
    }

    /**
     * Plain int equality: 0 matches only 0, and 1 only 1.
     */
    public static boolean isSame(int style, int other) {
        return style == other;
    }
}
