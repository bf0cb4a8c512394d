package app.scheduling;

/*
 * Stand-in for Google datatransport's runtime internals (not served): WorkInitializer, which schedules every stored transport context again.
 */
import app.params.Param;

public final class EventReplayer {
    public final Object source;
    public final Sink sink;

    public EventReplayer(Object source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    /** The work scheduler. */
    public interface Sink {
        void write(Param context, int attempt, boolean force);
    }
}
