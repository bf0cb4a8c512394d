package database;

/** The folders' access to the mail database. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class FolderDao {
    public final database.MailDatabase database;

    /**
     * Keeps the given database as it is; nothing is opened here.
     */
    public FolderDao(database.MailDatabase database) {
        this.database = database;
    }
}
