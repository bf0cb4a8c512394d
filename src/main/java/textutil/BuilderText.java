package textutil;

/** Appends the parts to the builder and returns its text. */
public final class BuilderText {
    private BuilderText() {
    }

    /**
     * Changes the given builder in place; anything it already held stays at the front.
     */
    public static String appendAndBuild(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
