package app.contacts;

import ai.textpreferences.ModuleDefinitions;

import prefs.SettingsStore;

public abstract class AppConfig {
    public static final SettingsStore settings;

    static {
        // The store is filled by the definitions before being published, so readers of settings
        // see it fully populated.
        ModuleDefinitions definitions = new ModuleDefinitions(26);
        SettingsStore store = new SettingsStore(false);
        definitions.invoke(store);
        settings = store;
    }
}
