package providersettings;

/** The mail providers' settings, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ProviderSettingsRepository {
    public final android.content.Context context;

    /**
     * Keeps the given context as passed; no application context is taken here.
     */
    public ProviderSettingsRepository(android.content.Context context) {
        this.context = context;
    }
}
