package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** String building helpers. */
public final class Formats {
    private Formats() {
    }

    /** Appends the value and the closing character; the built string. */
    public static String close(StringBuilder sb, int value, char end) {
        // Returns the whole builder's text, including anything appended before this call.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
