/*
 * Builds a Koin module once, at class initialization, by letting ModuleDefinitions(29) register
 * its definitions into an empty Module, then publishes it as defaults.
 */
package app.dorlelor;

import ai.textpreferences.ModuleDefinitions;

import org.koin.core.module.Module;

public abstract class DorlelorDefaults {
    public static final Module defaults;

    static {
        ModuleDefinitions moduleDefinitions = new ModuleDefinitions(29);
        Module mimeTable = new Module(false);
        moduleDefinitions.invoke(mimeTable);
        defaults = mimeTable;
    }
}
