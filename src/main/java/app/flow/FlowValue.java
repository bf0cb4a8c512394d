package app.flow;

/** A flow setting: whether it is enabled and how it is dispatched. */
public final class FlowValue {
    public final boolean enabled;
    public final Dispatch dispatch;

    /**
     * Both fields are final; dispatch is not checked and may be null.
     */
    public FlowValue(boolean enabled, Dispatch dispatch) {
        this.enabled = enabled;
        this.dispatch = dispatch;
    }
}
