package sync;

/** The sync manager (also the sync controller), over the app context and the app's coroutine scope. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SyncManager implements SyncController {
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Stores the context and scope as given; nothing here checks them or starts work on them.
     */
    public SyncManager(android.content.Context context, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }
}
