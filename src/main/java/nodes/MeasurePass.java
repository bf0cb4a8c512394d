package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout node's measure/place pass: the node and its outer coordinator. */
public abstract class MeasurePass {
    public TreeNode layoutNode;

    /**
     * The outer coordinator of layoutNode, as each subclass gives it.
     */
    public abstract Coordinator coordinator();
}
