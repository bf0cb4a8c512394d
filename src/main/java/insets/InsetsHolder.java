package insets;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A view's insets listener and how many requests use it. */
public final class InsetsHolder {
    /**
     * Starts at 0, and this class never changes it.
     */
    public int count;
    public final InsetsListener listener;

    public InsetsHolder(InsetsListener listener) {
        this.listener = listener;
    }
}
