package drawing;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A draw scope: draws to its canvas. */
public class Scope {
    public android.graphics.Canvas canvas;

    public Scope(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    /** The scope itself. */
    public final Scope INSTANCE() {
        // Returns this receiver, not a shared singleton, despite the name.
        return this;
    }
}
