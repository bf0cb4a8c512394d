package app.params;

/*
 * Stand-in for Google datatransport's runtime internals (not served): TransportContext, one backend and priority that events are scheduled for.
 */
public final class Param {
    public final String backendName;
    public final int priority;

    public Param(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
