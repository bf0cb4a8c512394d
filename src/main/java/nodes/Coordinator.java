package nodes;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A layout node's outer coordinator: its scope provider, placed plainly or with a graphics layer. */
public abstract class Coordinator extends layout.PlacedItem {
    public ScopeProvider scopeProvider;

    /**
     * Places with a graphics layer, where plain placement has none.
     */
    public abstract void placeWithLayer(long position, float zIndex, graphics.Layer layer);
}
