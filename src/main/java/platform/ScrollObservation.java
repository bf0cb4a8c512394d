package platform;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A node's scroll ranges and the values they had when last seen. */
public final class ScrollObservation {
    public final int nodeId;
    public final semantics.ScrollRange horizontalRange;
    public final semantics.ScrollRange verticalRange;
    /**
     * Null until a value has been recorded, so nothing seen differs from an offset of 0.
     */
    public Float oldX;
    public Float oldY;

    public ScrollObservation(int nodeId, semantics.ScrollRange horizontalRange, semantics.ScrollRange verticalRange) {
        this.nodeId = nodeId;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
