package coroutines;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A finished computation's value. */
public interface CoroutineScopeHolder {
    /**
     * The finished computation's result, untyped; callers cast it.
     */
    Object getValue();
}
