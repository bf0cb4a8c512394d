package mailsettings;

/** The Outlook mail settings from the settings repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class OutlookSettings {
    public final mailsettings.SettingsRepo repo;

    /**
     * Keeps the repository as given; it builds nothing itself.
     */
    public OutlookSettings(mailsettings.SettingsRepo repo) {
        this.repo = repo;
    }
}
