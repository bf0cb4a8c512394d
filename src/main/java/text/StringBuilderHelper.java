package text;

/** Ends a toString text: the last value and the closing character. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendValue(StringBuilder builder, String value, char end) {
        // Returns the whole builder's text, not only the part added here.
        return builder.append(value).append(end).toString();
    }
}
