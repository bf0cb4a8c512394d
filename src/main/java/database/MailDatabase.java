package database;

/** The mail database, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailDatabase {
    public final android.content.Context context;

    /**
     * Holds the given context only; no database is opened when this is built.
     */
    public MailDatabase(android.content.Context context) {
        this.context = context;
    }
}
