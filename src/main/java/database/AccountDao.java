package database;

/** The accounts' access to the mail database. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AccountDao {
    public final database.MailDatabase database;

    /**
     * Keeps the given database as it is; nothing is opened here.
     */
    public AccountDao(database.MailDatabase database) {
        this.database = database;
    }
}
