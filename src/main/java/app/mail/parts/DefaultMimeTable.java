package app.mail.parts;

import app.di3.ModuleDefinitionLambda;

import app.mail.mime.MimeTable;

public abstract class DefaultMimeTable {
    public static final MimeTable table;

    static {
        // Create the table and let the definition lambda fill it.
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(26);
        MimeTable mimeTable = new MimeTable(false);
        moduleDefinitionLambda.invoke(mimeTable);
        // Assigned only after the lambda has filled it, so readers never see an unfilled table.
        table = mimeTable;
    }
}
