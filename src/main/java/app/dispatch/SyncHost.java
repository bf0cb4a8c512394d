package app.dispatch;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** An enum class's descriptor: one element per constant (DispatchLambda kind 0 adds them). */
public final class SyncHost extends GeneratedDescriptor {
    /**
     * Holds one element per constant, so elementCount is the enum's constant count.
     */
    public SyncHost(String serialName, int elementCount) {
        super(serialName, elementCount);
    }
}
