package app.sync;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class SyncWorker {
    /**
     * Held as given; it is not switched to the application context here.
     */
    public final Context context;

    public SyncWorker(Context context) {
        this.context = context;
    }
}
