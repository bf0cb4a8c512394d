package settings;

/** The settings store, over the app context and the text style defaults. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SettingsStore {
    public final android.content.Context context;
    public final settings.TextStyleDefaults textStyles;

    /**
     * Keeps both references as given; neither is checked for null.
     */
    public SettingsStore(android.content.Context context, settings.TextStyleDefaults textStyles) {
        this.context = context;
        this.textStyles = textStyles;
    }
}
