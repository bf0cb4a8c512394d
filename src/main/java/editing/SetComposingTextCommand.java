package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command carrying text and the new cursor position. */
public final class SetComposingTextCommand implements EditCommand {
    public final textutil.Text text;
    /**
     * Stored as given, with no range check, so it may be negative.
     */
    public final int newCursorPosition;

    public SetComposingTextCommand(textutil.Text text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
