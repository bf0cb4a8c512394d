package navigation;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A nav host's controller as the bottom bar and the entries use it. */
public class ActionCallbacks {
    public ActionCallbacks target;
    public Object owner;
    public Object host;
    public BackStackEntry current;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public Object getTarget() {
        // Returns host, the same object hostState returns.
        return this.host;
    }

    public BackStackEntry currentEntry() {
        return this.current;
    }

    public Object hostState() {
        return this.host;
    }

    public void attach(androidx.lifecycle.LifecycleOwner owner) {
        // Only stores the owner; nothing here observes its lifecycle.
        this.lifecycleOwner = owner;
    }
}
