package runtime;

/** A value that a callback hands to the thread waiting on it (Kotlin's ObjectRef, as app.auth.AccountTask names it). */
public final class SyncState implements java.io.Serializable {
    /**
     * Starts null until the callback stores its value for the waiting thread.
     */
    public Object type;
}
