package app.di2;

import android.content.Context;
import logging.LogStore;

/** The mail source: context, log store, database and notification resources (ModuleDefinitions index 2). */
public final class MailSource {
    public final Context context;
    public final LogStore logStore;
    public final Database database;
    public final FolderSession folderSession;

    /**
     * Needs the Database, so the database is built before the mail source.
     */
    public MailSource(Context context, LogStore logStore, Database database, FolderSession folderSession) {
        this.context = context;
        this.logStore = logStore;
        this.database = database;
        this.folderSession = folderSession;
    }
}
