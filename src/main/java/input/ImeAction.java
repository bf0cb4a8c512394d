package input;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An IME action code, as handed to a field's action handler. */
public final class ImeAction {
    public final int value;

    /**
     * Any int is accepted; nothing checks that it is a known action code.
     */
    public ImeAction(int value) {
        this.value = value;
    }
}
