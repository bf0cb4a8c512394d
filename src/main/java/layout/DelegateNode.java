package layout;

import nodes.ChainNode;

/** A chain node that delegates to a list of child nodes (linked through their parent field). */
public class DelegateNode extends ChainNode {
    /**
     * Only the first child is held here; the others are reached from it.
     */
    public ChainNode children;
}
