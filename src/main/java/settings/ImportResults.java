package settings;

import java.util.List;

/** The outcome of SettingsImporter.importSettings: global settings kept or not, accounts imported and refused. */
public final class ImportResults {
    public final boolean globalSettings;
    public final List<AccountSettingsDescription> importedAccounts;
    public final List<AccountDescription> erroneousAccounts;

    /**
     * The lists are kept as passed in, and the fields never change.
     */
    public ImportResults(boolean globalSettings, List<AccountSettingsDescription> importedAccounts,
                         List<AccountDescription> erroneousAccounts) {
        this.globalSettings = globalSettings;
        this.importedAccounts = importedAccounts;
        this.erroneousAccounts = erroneousAccounts;
    }
}
