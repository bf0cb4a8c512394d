package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command. */
public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        // start may exceed end; nothing here orders or clamps them.
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
