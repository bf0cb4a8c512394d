package app.coroutine2;

import app.di3.ModuleDefinitionLambda;

import mime.MimeTable;

public abstract class JsonWriters {

    public static final MimeTable writer;

    static {
        // The table is filled by the lambda before it is stored, once per class load.
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(24);
        MimeTable mimeTable = new MimeTable(false);
        moduleDefinitionLambda.invoke(mimeTable);
        writer = mimeTable;
    }
}
