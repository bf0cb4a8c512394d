package app.callbacks;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Owner of a drag's state. */
public final class DragHolder {
    /**
     * Final, so the holder keeps one drag state for its whole life.
     */
    public final DragState state;

    public DragHolder(DragState state) {
        this.state = state;
    }
}
