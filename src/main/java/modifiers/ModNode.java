package modifiers;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A node of a modifier chain: its kind bits, the kind bits of it and all nodes after it, the next node, and (in a delegate list) the next delegate. */
public class ModNode {
    public int kindMask;
    /**
     * Covers this node and every node after it, so it includes kindMask.
     */
    public int aggregateMask;
    /**
     * child is the next node of the chain; next links delegates.
     */
    public ModNode child;
    public ModNode next;
}
