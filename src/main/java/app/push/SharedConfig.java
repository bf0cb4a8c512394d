/*
 * Builds one Koin module at class load, fills it by running ModuleDefinitions(24) on it, and
 * publishes it as SHARED.
 */
package app.push;

import ai.textpreferences.ModuleDefinitions;

import org.koin.core.module.Module;

public abstract class SharedConfig {
    public static final Module SHARED;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(24);
        Module shared = new Module(false);
        definitions.invoke(shared);
        SHARED = shared;
    }
}
