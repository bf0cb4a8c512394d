/*
 * Builds one Koin module at class load by letting a ModuleDefinitions instance register its
 * definitions into an empty module, then publishes it as settings.
 */
package app.contacts;

import ai.textpreferences.ModuleDefinitions;

import org.koin.core.module.Module;

public abstract class AppConfig {
    public static final Module settings;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(26);
        Module store = new Module(false);
        definitions.invoke(store);
        settings = store;
    }
}
