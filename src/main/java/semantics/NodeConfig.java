package semantics;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A semantics configuration: whether it merges descendants and clears children's semantics. */
public final class NodeConfig {
    /**
     * Both flags start false until they are set.
     */
    public boolean merging;
    public boolean clearing;
}
