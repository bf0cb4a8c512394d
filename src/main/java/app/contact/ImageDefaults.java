package app.contact;

import app.di3.ModuleDefinitionLambda;

import app.mime.MimeTable;

public abstract class ImageDefaults {
    public static final MimeTable imageCache;

    static {
        // Initialize the imageCache with the provided configuration
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(4);
        MimeTable table = new MimeTable(false);
        // The table is filled before it is assigned, so imageCache is never seen empty.
        moduleDefinitionLambda.invoke(table);
        imageCache = table;
    }
}
