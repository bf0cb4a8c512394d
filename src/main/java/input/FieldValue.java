package input;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A text field's value: its selection (packed start/end) and composing range, or null. */
public final class FieldValue {
    public final long selection;
    public final text.Span composition;

    /**
     * Stored as given; the selection stays packed and is never split here.
     */
    public FieldValue(long selection, text.Span composition) {
        this.selection = selection;
        this.composition = composition;
    }
}
