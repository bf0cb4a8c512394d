package strings;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** String builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        // The builder starts with the text of start; a null start throws NullPointerException.
        return new StringBuilder(start);
    }
}
