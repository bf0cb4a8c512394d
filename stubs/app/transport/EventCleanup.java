package app.transport;

/*
 * Stand-in for Google datatransport's runtime internals (not served): the SQLiteEventStore seen as the store that removes old events.
 */
public interface EventCleanup {
}
