package traversal;

import dom.Node;

/** Called by AppUtils.traverseTree on entering (head) and leaving (tail) each node, with its depth. */
public interface NodeVisitor {
    /**
     * A parent's head comes before its children's; its tail comes after theirs.
     */
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
