package platform;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An accessibility node with its bounds. */
public final class NodeWithBounds {
    public final semantics.AccessNode node;
    /**
     * Held by reference; boundsOf hands out this same Rect.
     */
    public final android.graphics.Rect bounds;

    public NodeWithBounds(semantics.AccessNode node, android.graphics.Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
