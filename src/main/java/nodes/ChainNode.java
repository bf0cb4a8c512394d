package nodes;

/** A node of a layout node's modifier chain: its kind bits, the bits of all nodes from here on, and the next node. */
public class ChainNode {
    public int kindMask;
    /**
     * Includes this node's kindMask as well as the bits of every later node.
     */
    public int aggregateMask;
    public ChainNode parent;
}
