package runtime;

/** A flag that a callback sets for the thread waiting on it (Kotlin's BooleanRef, as app.auth.AccountTask names it). */
public final class SyncFlag {
    /**
     * Starts false until the callback sets it for the waiting thread.
     */
    public boolean type;
}
