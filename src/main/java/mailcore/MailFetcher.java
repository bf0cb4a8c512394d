package mailcore;

/** Fetches mail through a session into the store. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailFetcher {
    public final mailcore.MailSession session;
    public final storage.Store store;

    /**
     * Keeps the session and store as given; it builds nothing itself.
     */
    public MailFetcher(mailcore.MailSession session, storage.Store store) {
        this.session = session;
        this.store = store;
    }
}
