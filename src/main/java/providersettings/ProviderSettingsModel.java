package providersettings;

/** The provider settings screen's model over the repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ProviderSettingsModel {
    public final providersettings.ProviderSettingsRepository repository;

    /**
     * Keeps the repository as given; a null one is not refused here.
     */
    public ProviderSettingsModel(providersettings.ProviderSettingsRepository repository) {
        this.repository = repository;
    }
}
