package theme;

/** The theme repository, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ThemeRepository {
    public final android.content.Context context;

    /**
     * Keeps the context as given; nothing is read from it here.
     */
    public ThemeRepository(android.content.Context context) {
        this.context = context;
    }
}
