package adconfig;

/** The ad preferences, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class Preferences {
    /**
     * The context passed in, kept unchanged for this object's life.
     */
    public final android.content.Context context;

    public Preferences(android.content.Context context) {
        this.context = context;
    }
}
