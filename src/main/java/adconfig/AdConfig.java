package adconfig;

/** The ad configuration from the ad preferences. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AdConfig {
    /**
     * Set once when built, and the same instance the container passed in.
     */
    public final adconfig.Preferences preferences;

    public AdConfig(adconfig.Preferences preferences) {
        this.preferences = preferences;
    }
}
