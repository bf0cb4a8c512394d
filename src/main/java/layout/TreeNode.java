package layout;

import collection.MutableVector;

/** A layout tree node: its state, modifier chain and children. */
public class TreeNode {
    public LayoutState state = new LayoutState();
    public NodeChain chain = new NodeChain();
    public boolean needsDirty;
    public boolean pendingDispatch;
    /**
     * Starts false, and isAttached only reads it.
     */
    public boolean attached;
    /**
     * The backing array starts with room for 16 children.
     */
    public final MutableVector children = new MutableVector(new TreeNode[16]);

    public boolean isAttached() {
        return attached;
    }

    public MutableVector getChildren() {
        return children;
    }
}
