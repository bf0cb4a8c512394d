package menus;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Closes the text menu after an action (passed along). */
public interface Switch {
    /**
     * Called after an action runs, to take the menu down.
     */
    void close();
}
