package textmenu;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A text field's selection state as the text menu reads it. */
public final class Probe {
    public anchors.Anchor anchor;
    public final runtime.BooleanState visible;
    public Object clipSource;
    public Bounds value;

    /**
     * Anchor and clipSource start null; only value and visible are set at construction.
     */
    public Probe(Bounds value, runtime.BooleanState visible) {
        this.value = value;
        this.visible = visible;
    }

    public final Bounds bounds() {
        return this.value;
    }
}
