package mailstore;

/** The mail store, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailStore {
    public final android.content.Context context;

    /**
     * Keeps the context as given; it builds nothing itself.
     */
    public MailStore(android.content.Context context) {
        this.context = context;
    }
}
