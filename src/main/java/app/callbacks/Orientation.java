package app.callbacks;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A drag's axis. */
public enum Orientation {
    /**
     * Declaration order fixes the ordinals: Vertical is 0, Horizontal is 1.
     */
    Vertical,
    Horizontal
}
