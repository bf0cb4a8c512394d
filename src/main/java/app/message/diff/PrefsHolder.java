/*
 * Builds a Koin module once, when the class loads, by running a ModuleDefinitionLambda on a new
 * module and exposing the result as prefs.
 */
package app.message.diff;

import app.di3.ModuleDefinitionLambda;

public abstract class PrefsHolder {
    public static final org.koin.core.module.Module prefs;

    static {
        ModuleDefinitionLambda definition = new ModuleDefinitionLambda(13);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definition.invoke(module);
        prefs = module;
    }
}
