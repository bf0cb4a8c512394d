package dom;

import java.util.ArrayList;
import java.util.List;

/** A node of a document tree: its parent, its place among the parent's children, and its own children. */
public class Node {
    public Node parentNode;
    /**
     * Must match this node's index in the parent's children, or nextSibling returns the wrong
     * node.
     */
    public int siblingIndex;
    private final List<Node> children = new ArrayList<>();

    public List<Node> childNodes() {
        // The live list, not a copy: changing it changes this node's children.
        return children;
    }

    public int childNodeSize() {
        return children.size();
    }

    /** The next child of the same parent, or null for the last one and for a root. */
    public Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List<Node> siblings = parentNode.children;
        int next = siblingIndex + 1;
        // For example, index 2 among 3 children gives null.
        return next < siblings.size() ? siblings.get(next) : null;
    }
}
