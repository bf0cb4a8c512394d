package semantics;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A semantics node: the layout node it stands for (null when detached). */
public final class AccessNode {
    /**
     * Callers must check for null before reaching the layout node.
     */
    public final nodes.TreeNode layoutNode;

    public AccessNode(nodes.TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
