package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Helpers of the node walk. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Takes the last node off the stack; null when the stack is null or empty. */
    public static modifiers.ModNode pop(vectors.NodeStack stack) {
        // A null stack reads as empty.
        return stack == null ? null : stack.pop();
    }

    /** The value provided to the node for the key, else the key's default. */
    public static Object currentValueOf(locals.LocalNode node, state.LocalKey key) {
        // containsKey tells a key provided as null from one not provided, so a provided null is
        // returned and not the default.
        return node.provided.containsKey(key) ? node.provided.get(key) : key.defaultValue;
    }
}
