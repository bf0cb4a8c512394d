package lists;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A collapse pass: the rows collected and the offset of later positions. */
public final class ExpandState {
    public int offset;
    public final Object list;

    public ExpandState(Object list) {
        this.list = list;
    }
}
