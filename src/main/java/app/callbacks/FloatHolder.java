package app.callbacks;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** An accumulated float (a fling's velocity). */
public final class FloatHolder {
    /**
     * Mutable without locking. It starts at 0.
     */
    public float value;
}
