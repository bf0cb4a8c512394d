package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command. */
public final class DeleteCommand implements EditCommand {
    public final int before;
    /**
     * Character counts, stored unchecked, so negative values are kept as given.
     */
    public final int after;

    public DeleteCommand(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public String toString() {
        return "DeleteCommand(before=" + this.before + ", after=" + this.after + ')';
    }
}
