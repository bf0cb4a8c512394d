package progress;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A progress value. */
public final class ProgressValue {
    public final float kind;

    /**
     * The value is final: new progress needs a new ProgressValue.
     */
    public ProgressValue(float kind) {
        this.kind = kind;
    }
}
