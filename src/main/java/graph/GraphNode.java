package graph;

/** A node of a graph, keyed by identity. */
public class GraphNode {
}
