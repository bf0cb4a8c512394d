package colors;

/** The theme's neutral colour; no file holds its value: a plain pick, white (see README). */
public final class BaseColors {
    /**
     * Holds Compose's packed long for white, not the ARGB value itself.
     */
    public static final long neutral = ColorValues.fromArgbLong(0xFFFFFFFFL);

    private BaseColors() {
    }
}
