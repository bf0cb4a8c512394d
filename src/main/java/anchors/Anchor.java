package anchors;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A selection handle's anchor (passed along). */
public final class Anchor {
    /**
     * The value is kept as given, with no copy and no null check.
     */
    public final Object value;

    public Anchor(Object value) {
        this.value = value;
    }
}
