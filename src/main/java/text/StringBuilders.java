package text;

/** A StringBuilder that starts with the given parts, so the caller can append more. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * No parts give an empty builder; a null part appends "null".
     */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
