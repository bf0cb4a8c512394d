package app.push;

import ai.textpreferences.ModuleDefinitions;

import mime.MimeTable;

public abstract class SharedConfig {
    public static final MimeTable SHARED;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(24);
        MimeTable shared = new MimeTable(false);
        definitions.invoke(shared);
        SHARED = shared;
    }
}
