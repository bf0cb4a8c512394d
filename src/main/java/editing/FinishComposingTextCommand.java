package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Edit command without arguments. */
public final class FinishComposingTextCommand implements EditCommand {
}
