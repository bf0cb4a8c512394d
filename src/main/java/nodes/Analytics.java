package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A chain node that delegates to a list of nodes (linked through their next field). */
public class Analytics extends modifiers.ModNode {
    /**
     * First node of the delegate list; the others follow through next.
     */
    public modifiers.ModNode delegate;
}
