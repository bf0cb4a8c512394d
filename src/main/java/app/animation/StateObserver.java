package app.animation;

import observe.ObservedState;

/** Something redrawn from an observed state: CallbackDispatcher kind 0 stores each new state and calls update. */
public abstract class StateObserver {
    /** The state last seen; null before the first. */
    public ObservedState lastState;

    /** Redraws from lastState. */
    public abstract void update();
}
