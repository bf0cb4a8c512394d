package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout node: its modifier chain and its owner (the host view; null when detached). */
public class TreeNode {
    public chain.NodeChain chain = new chain.NodeChain();
    /**
     * Null while detached; Owners.require throws then.
     */
    public Object owner;
}
