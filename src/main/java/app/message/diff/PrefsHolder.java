package app.message.diff;

import app.di3.ModuleDefinitionLambda;

public abstract class PrefsHolder {
    public static final bBBb88b.b8BBbbBb8bB8_2 prefs;

    static {
        ModuleDefinitionLambda definition = new ModuleDefinitionLambda(13);
        bBBb88b.b8BBbbBb8bB8_2 module = new bBBb88b.b8BBbbBb8bB8_2(false);
        definition.invoke(module);
        prefs = module;
    }
}
