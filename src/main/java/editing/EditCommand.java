package editing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A text-input edit command. */
public interface EditCommand {
}
