package textfield;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A text field's state: its action handler, its text and its last layout (null before one). */
public class FieldState {
    public ImeActionHandler onImeAction;
    public TextSource textSource;
    public LayoutResultProxy layoutResult;

    /**
     * Null until the field has been laid out once, so callers must check for it.
     */
    public LayoutResultProxy layoutResult() {
        return layoutResult;
    }
}
