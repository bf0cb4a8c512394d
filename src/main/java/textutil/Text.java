package textutil;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A text value. */
public final class Text {
    public final String text;

    /**
     * Keeps the string as given, with no copy and no null check.
     */
    public Text(String text) {
        this.text = text;
    }
}
