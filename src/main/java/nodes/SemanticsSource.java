package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A chain node that adds semantics: whether it merges descendants, clears children's, and what it writes. */
public interface SemanticsSource {
    boolean mergesDescendants();

    boolean clearsChildren();

    /**
     * Writes this node's semantics into config.
     */
    void applyTo(semantics.NodeConfig config);
}
