package application;

/** The application theme, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AppTheme {
    /**
     * Kept exactly as passed to the constructor.
     */
    public final android.content.Context context;

    public AppTheme(android.content.Context context) {
        this.context = context;
    }
}
