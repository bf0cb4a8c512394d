package app.mail.parts;

/**
 * A simple pair of an integer code and a string.
 */
public final class IntStringPair {
    public final int code;
    public final String text;

    /**
     * Stores both values as given, without checks, so text may be null.
     */
    public IntStringPair(int i, String str) {
        this.code = i;
        this.text = str;
    }
}
