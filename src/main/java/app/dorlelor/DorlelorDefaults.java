package app.dorlelor;

import ai.textpreferences.ModuleDefinitions;

import app.mime.MimeTable;

/**
 * Holds one MimeTable, built at class load and filled by ModuleDefinitions(29).
 */
public abstract class DorlelorDefaults {
    public static final MimeTable defaults;

    static {
        ModuleDefinitions moduleDefinitions = new ModuleDefinitions(29);
        MimeTable mimeTable = new MimeTable(false);
        moduleDefinitions.invoke(mimeTable);
        defaults = mimeTable;
    }
}
