package tree;

/** A tree node with parent and child links and its height (the balanced-tree builder's nodes). */
public class LinkedNode {
    /**
     * Null at the root; left and right are null where there is no child.
     */
    public LinkedNode parent;
    public LinkedNode left;
    public LinkedNode right;
    public int height;
}
