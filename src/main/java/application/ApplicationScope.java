package application;

/** The application scope, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ApplicationScope {
    /**
     * Stored as passed in; this class never swaps it for another context.
     */
    public final android.content.Context context;

    public ApplicationScope(android.content.Context context) {
        this.context = context;
    }
}
