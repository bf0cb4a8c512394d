package app.mailstore;

/*
 * Stand-in for Google datatransport's runtime internals (not served): SynchronizationGuard.CriticalSection, work run under the store's guard.
 */
public interface FocusTransactions {
    Object execute();
}
