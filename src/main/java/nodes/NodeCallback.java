package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** What an ObserverHost's callback is handed: the scope provider placed. */
public final class NodeCallback {
    public final ScopeProvider provider;

    /**
     * Wraps the provider only; its placement scope may still be null.
     */
    public NodeCallback(ScopeProvider provider) {
        this.provider = provider;
    }
}
