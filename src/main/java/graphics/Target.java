package graphics;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The path a brush fills. */
public final class Target {
    public final android.graphics.Path path;

    /**
     * Keeps the Path itself, so later edits to it show here.
     */
    public Target(android.graphics.Path path) {
        this.path = path;
    }
}
