package runtime;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A readable state value. */
public interface State {
    /**
     * Returns Object, so callers cast it to the type they expect.
     */
    Object getValue();
}
