package palette;

/** The colour scheme, read from the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ColorScheme {
    public final android.content.Context context;

    public ColorScheme(android.content.Context context) {
        // The context is held as given, not swapped for its application context.
        this.context = context;
    }
}
