package app.mail.parts;

import app.di3.ModuleDefinitionLambda;

import org.koin.core.module.Module;

public abstract class DefaultMimeTable {
    public static final Module table;

    static {
        // Create the table and let the definition lambda fill it.
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(26);
        Module mimeTable = new Module(false);
        moduleDefinitionLambda.invoke(mimeTable);
        // Assigned only after the lambda has filled it, so readers never see an unfilled table.
        table = mimeTable;
    }
}
