package views;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A view's handler, on which posted runnables run. */
public final class HandlerHolder {
    /**
     * Runnables posted here run on the handler's looper thread.
     */
    public final android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler) {
        this.handler = handler;
    }
}
