package layout;

/** A layout node's modifier chain: its first node. */
public class NodeChain {
    /**
     * Typed Object, so callers cast it. It is null until set.
     */
    public Object child;
}
