package settingssave;

/** Writes the settings, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SettingsWriter {
    public final android.content.Context context;

    /**
     * Keeps the context as given, with no null check.
     */
    public SettingsWriter(android.content.Context context) {
        this.context = context;
    }
}
