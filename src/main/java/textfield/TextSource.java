package textfield;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The text a field lays out. */
public final class TextSource {
    public final text.AnnotatedText text;

    /**
     * Holds the annotated text as given; its text is the string that is laid out.
     */
    public TextSource(text.AnnotatedText text) {
        this.text = text;
    }
}
