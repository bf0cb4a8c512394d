package settings;

/** The text style defaults of the settings screens, kept once per app. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class TextStyleDefaults {
    public final android.content.Context context;

    /**
     * Keeps the context as given; it is not checked for null.
     */
    public TextStyleDefaults(android.content.Context context) {
        this.context = context;
    }
}
