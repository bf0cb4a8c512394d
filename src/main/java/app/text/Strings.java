package app.text;

/** String building. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String... parts) {
        // No separator: ("a", "b") gives "ab", and a null part is written as "null".
        return String.join("", parts);
    }
}
