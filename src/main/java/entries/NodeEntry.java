package entries;

/** A map entry value holding its graph node. */
public class NodeEntry {
    /**
     * Final: the entry stays bound to one node for its lifetime.
     */
    public final graph.GraphNode node;

    public NodeEntry(graph.GraphNode node) {
        this.node = node;
    }
}
