package settings;

import java.util.List;

/** What a settings file offers (SettingsImporter.parseImportedSettings): its accounts and whether it has global settings. */
public final class ImportedSettings {
    public final List<AccountDescription> availableAccounts;
    public final boolean globalSettings;

    /**
     * The list is kept as passed in, not copied.
     */
    public ImportedSettings(List<AccountDescription> availableAccounts, boolean globalSettings) {
        this.availableAccounts = availableAccounts;
        this.globalSettings = globalSettings;
    }
}
