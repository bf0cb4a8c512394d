package layout;

import collection.MutableVector;
import nodes.ChainNode;

/** Helpers of the node walk. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The node as the kind asked for. */
    public static Object requireKind(PointerHandler node, int kind) {
        // Nothing is checked or cast: the node comes back whatever kind is asked for.
        return node;
    }

    /** Takes the last node off the stack; null when the stack is null or empty. */
    public static ChainNode pop(MutableVector stack) {
        if (stack == null || stack.size == 0) return null;
        // Removes from the end, so the node pushed last comes out first and size drops by one.
        return (ChainNode) stack.removeAt(stack.size - 1);
    }
}
