package app.compose3;

import app.di3.ModuleDefinitionLambda;

import app.mime.MimeTable;

public abstract class SharedDefaults {
    public static final MimeTable defaultTable;

    static {
        ModuleDefinitionLambda lambda = new ModuleDefinitionLambda(10);
        MimeTable mimeTable = new MimeTable(false);
        // Filled before assignment, so readers of defaultTable see only the populated table.
        lambda.invoke(mimeTable);
        defaultTable = mimeTable;
    }
}
