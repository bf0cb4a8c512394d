package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command. */
public final class SetCursorCommand implements EditCommand {
    public final int position;

    public SetCursorCommand(int position) {
        // Kept unchecked; it may lie outside the text's bounds.
        this.position = position;
    }

    @Override
    public String toString() {
        return "SetCursorCommand(position=" + this.position + ')';
    }
}
