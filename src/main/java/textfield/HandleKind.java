package textfield;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Which handle is dragged. */
public enum HandleKind {
    /**
     * SelectionStart and SelectionEnd are the selection's two ends; Cursor is the third handle.
     */
    Cursor, SelectionStart, SelectionEnd
}
