package formatting;

/** Builds the index-check messages: prefix, first value, middle, second value, suffix. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String formatIndices(int first, String prefix, int second, String middle, String suffix) {
        // Parameter order differs from output order: (3, "a", 5, "b", "c") gives "a3b5c".
        return prefix + first + middle + second + suffix;
    }
}
