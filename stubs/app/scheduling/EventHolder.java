package app.scheduling;

/*
 * Stand-in for Google datatransport's runtime internals (not served): the metrics uploader's hold on its event store.
 */
public final class EventHolder {
    public final Object store;

    public EventHolder(Object store) {
        this.store = store;
    }
}
