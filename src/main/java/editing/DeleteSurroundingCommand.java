package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command. */
public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    /**
     * Both lengths are stored as given, with no check; toString shows them in declaration order.
     */
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
