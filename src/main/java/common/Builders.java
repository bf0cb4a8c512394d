package common;

/** A StringBuilder that starts with the text. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder of(String start) {
        // The capacity is the text's length plus 16, as StringBuilder(String) gives.
        return new StringBuilder(start);
    }
}
