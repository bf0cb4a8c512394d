package app.config.EmailSource;

/** Ends a data class's toString: appends the last value and the closing text. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * For example, "X(a=" with true and ")" gives "X(a=true)".
     */
    public static String appendAndBuild(StringBuilder sb, boolean value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
