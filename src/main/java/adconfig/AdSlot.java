package adconfig;

/** An ad slot from the ad preferences. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AdSlot {
    /**
     * Set once when built, and the same instance the container passed in.
     */
    public final adconfig.Preferences preferences;

    public AdSlot(adconfig.Preferences preferences) {
        this.preferences = preferences;
    }
}
