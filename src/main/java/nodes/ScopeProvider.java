package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Provides a placement scope (null until it has one). */
public class ScopeProvider {
    /**
     * Null until a scope is set; readers must allow for null.
     */
    public layout.PlacingScope placementScope;
}
