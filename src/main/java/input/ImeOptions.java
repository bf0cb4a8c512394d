package input;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The IME options a field reports: its action code. */
public final class ImeOptions {
    public final int action;

    /**
     * Kept as given, with no check that the code is a known action.
     */
    public ImeOptions(int action) {
        this.action = action;
    }
}
