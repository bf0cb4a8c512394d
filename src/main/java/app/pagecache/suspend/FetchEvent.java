package app.pagecache.suspend;

/** An event a fetch reports to its result listener. */
public class FetchEvent {
    /**
     * Untyped, so a listener must know what the event carries and cast it.
     */
    public final Object value;

    public FetchEvent(Object value) {
        this.value = value;
    }
}
