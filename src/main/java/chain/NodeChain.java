package chain;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout node's modifier chain: its head and tail nodes. */
public class NodeChain {
    /**
     * Both ends are null until set from outside.
     */
    public nodes.HeadNode head;
    public modifiers.ModNode tail;
}
