package app.transport;

/*
 * Stand-in for Google datatransport's runtime internals (not served): the SQLiteEventStore seen as the metrics source.
 */
public interface EventStoreHolder {
}
