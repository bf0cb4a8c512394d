package navigation;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A navigator's state: the controller it runs in. */
public final class NavState {
    public final ActionCallbacks target;

    /**
     * target stays fixed for the state's life.
     */
    public NavState(ActionCallbacks target) {
        this.target = target;
    }
}
