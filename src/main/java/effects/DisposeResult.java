package effects;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A disposable effect with nothing to undo. */
public final class DisposeResult implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DisposeResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Returns Unit whatever the kind; disposing undoes nothing.
        return kotlin.Unit.INSTANCE;
    }
}
