package runtime;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A mutable boolean state. */
public final class BooleanState implements State {
    public Boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    /**
     * Returns the boxed value, which is null only if value was set to null.
     */
    @Override
    public Object getValue() {
        return this.value;
    }
}
