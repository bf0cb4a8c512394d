package format;

/** String builder endings. */
public final class Builders {
    private Builders() {
    }

    /** Appends [value] then [close] and gives the text. */
    public static String closeWith(StringBuilder builder, int value, char close) {
        // append(int) writes decimal digits: "size=" with 5 and ')' gives "size=5)".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
