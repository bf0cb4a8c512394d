package views;

/** The progress bar view currently shown. */
public final class ProgressRef {
    /**
     * Held as Object; callers cast it to the progress view's type.
     */
    public final Object view;

    public ProgressRef(Object view) {
        this.view = view;
    }
}
