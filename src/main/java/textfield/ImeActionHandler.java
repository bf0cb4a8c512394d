package textfield;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Runs a text field's IME action. */
public interface ImeActionHandler {
    /**
     * Receives the IME action that was triggered; what it returns is up to the implementation.
     */
    Object invoke(input.ImeAction action);
}
