package input;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A pointer signal at a position; fire marks it taken. */
public final class Signal {
    public final long position;
    public boolean fired;

    public Signal(long position) {
        this.position = position;
    }

    /**
     * One-way: nothing here sets fired back to false.
     */
    public final void fire() {
        this.fired = true;
    }
}
