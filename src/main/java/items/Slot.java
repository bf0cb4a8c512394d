package items;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A numbered slot of the text menu. */
public final class Slot {
    /**
     * The slot's number, fixed at construction.
     */
    public final int index;

    public Slot(int index) {
        this.index = index;
    }
}
