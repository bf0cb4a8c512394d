package progress;

/** The progress view in use, if any. */
public final class ScopeLists {
    /**
     * volatile so a view set on one thread is seen on others; null when none.
     */
    public static volatile views.ProgressRef current;

    private ScopeLists() {
    }
}
