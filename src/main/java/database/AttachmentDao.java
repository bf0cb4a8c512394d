package database;

/** The attachments' access to the mail database. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AttachmentDao {
    public final database.MailDatabase database;

    /**
     * Keeps the given database as it is; nothing is opened here.
     */
    public AttachmentDao(database.MailDatabase database) {
        this.database = database;
    }
}
