package platform;

import java.util.HashMap;
import java.util.Map;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The host view's accessibility side: its nodes by virtual id, the focused one and the scroll ranges seen. */
public abstract class AccessibilityBridge {
    public final HostView view;
    /**
     * Integer.MIN_VALUE means no node has accessibility focus.
     */
    public int focusedId = Integer.MIN_VALUE;
    public highlight.FocusOverlay overlay;
    /**
     * Keyed by virtual id: the last horizontal scroll range seen for each node.
     */
    public final HashMap<Integer, semantics.ScrollRange> horizontalRanges = new HashMap<>();
    public final HashMap<Integer, semantics.ScrollRange> verticalRanges = new HashMap<>();

    protected AccessibilityBridge(HostView view) {
        this.view = view;
    }

    /** The current nodes by virtual id. */
    public abstract Map nodeMap();

    /** The virtual id of a semantics node id (the root node's id is the host view's). */
    public abstract int virtualIdOf(int nodeId);

    /** Reports a change in the subtree under the layout node. */
    public abstract void notifySubtreeChanged(nodes.TreeNode layoutNode);

    public android.graphics.Rect boundsOf(NodeWithBounds node) {
        // Returns the node's own Rect, not a copy: changing it changes the node.
        return node.bounds;
    }
}
