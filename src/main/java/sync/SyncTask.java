package sync;

/** A sync task of the sync manager. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SyncTask {
    public final sync.SyncManager manager;

    /**
     * Holds the manager it was built with; starts nothing itself.
     */
    public SyncTask(sync.SyncManager manager) {
        this.manager = manager;
    }
}
