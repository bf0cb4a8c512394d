package app.compose2;

/** The content-capture importance a compose view is given: yes (View.IMPORTANT_FOR_CONTENT_CAPTURE_YES). */
public final class FocusFlags {
    /**
     * Equals View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, which is 1.
     */
    public static final int DEFAULT = 1;

    private FocusFlags() {
    }
}
