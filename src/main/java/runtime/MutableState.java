package runtime;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A mutable state value. */
public final class MutableState implements State {
    public Object value;

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * Only stores the value, so nothing is notified of the change.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
