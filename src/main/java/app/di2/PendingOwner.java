package app.di2;

import android.content.Context;

/** The owner of pending work: context and notification resources (ModuleDefinitions index 12). */
public final class PendingOwner {
    public final Context context;
    public final FolderSession folderSession;

    /**
     * Holds the context and resources as given; building it does no work.
     */
    public PendingOwner(Context context, FolderSession folderSession) {
        this.context = context;
        this.folderSession = folderSession;
    }
}
