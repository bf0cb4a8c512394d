package mailsettings;

/** The Gmail mail settings from the settings repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class GmailSettings {
    public final mailsettings.SettingsRepo repo;

    /**
     * Keeps the repository as given; it builds nothing itself.
     */
    public GmailSettings(mailsettings.SettingsRepo repo) {
        this.repo = repo;
    }
}
