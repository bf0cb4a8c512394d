package tracking;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Decides whether a pointer position is taken by the tracked anchor. */
public interface Tracker {
    /**
     * Returns whether the anchor takes the pointer at this position.
     */
    boolean track(long position, anchors.Anchor anchor);
}
