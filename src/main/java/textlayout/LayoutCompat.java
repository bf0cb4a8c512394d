package textlayout;

/** The text layout compatibility modes: the default one. */
public final class LayoutCompat {
    /**
     * Built once at class load; every reader shares this single instance.
     */
    public static final LayoutCompatMode DEFAULT = new LayoutCompatMode("default");

    private LayoutCompat() {
    }
}
