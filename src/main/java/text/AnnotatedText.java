package text;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A text with its plain characters. */
public final class AnnotatedText {
    /**
     * The plain characters only; offsets index into this string.
     */
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
