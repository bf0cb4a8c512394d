package clipboard;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The platform clipboard the text menu reads. */
public final class ClipHolder {
    /**
     * Set once at construction; the holder never replaces it.
     */
    public final android.content.ClipboardManager clipboard;

    public ClipHolder(android.content.ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }
}
