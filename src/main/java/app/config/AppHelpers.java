package app.config;

/** String building helpers of the app's data classes. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Appends value and then the closing text, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, String value, String close) {
        // For example, "Foo(a=" with "1" and ")" gives "Foo(a=1)"; the builder is changed as well.
        return builder.append(value).append(close).toString();
    }
}
