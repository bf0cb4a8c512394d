package adconfig;

/** The ad settings from the ad preferences. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AdSettings {
    /**
     * Set once when built, and the same instance the container passed in.
     */
    public final adconfig.Preferences preferences;

    public AdSettings(adconfig.Preferences preferences) {
        this.preferences = preferences;
    }
}
