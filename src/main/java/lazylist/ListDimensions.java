package lazylist;

/** The list's default spacing between items, in dp (none). */
public final class ListDimensions {
    /**
     * 0 dp, so items sit edge to edge unless an arrangement spaces them.
     */
    public static final float defaultSpacing = 0f;

    private ListDimensions() {
    }
}
