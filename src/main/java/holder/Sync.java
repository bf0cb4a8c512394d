package holder;

/**
 * A flow's sync state as app.sync.tasks.SyncFlagSetter marks it: syncing is set once the flow
 * has started.
 */
public final class Sync {
    /**
     * False until the flow has started; this class never clears it.
     */
    public boolean syncing;
}
