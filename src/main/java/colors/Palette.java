package colors;

/** The label colour of the AI screen's buttons (ReplyButtonLambda); no file holds its value: a plain pick, near black (see README). */
public final class Palette {
    /**
     * The packed Compose long, not an ARGB int.
     */
    public static final long TEXT_COLOR = ColorValues.fromArgbLong(0xFF1F1F1FL);

    private Palette() {
    }
}
