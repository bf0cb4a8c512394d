package nodes;

import kotlin.jvm.functions.Function1;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Where an item was last placed: position, z index, and its layer block or layer. */
public final class PlacementRecord {
    /**
     * Overwritten on each placement, so the fields describe only the last one.
     */
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public graphics.Layer layer;
}
