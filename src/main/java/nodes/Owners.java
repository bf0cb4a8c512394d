package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout node's owner. */
public final class Owners {
    private Owners() {
    }

    public static Object require(TreeNode node) {
        // A node with no owner is detached, and the call fails at once.
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
