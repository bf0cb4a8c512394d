/*
 * Builds one Koin Module when the class loads by running ModuleDefinitionLambda variant 10 on it,
 * then exposes that module as defaultTable.
 */
package app.compose3;

import app.di3.ModuleDefinitionLambda;

import org.koin.core.module.Module;

public abstract class SharedDefaults {
    public static final Module defaultTable;

    static {
        ModuleDefinitionLambda lambda = new ModuleDefinitionLambda(10);
        Module mimeTable = new Module(false);
        lambda.invoke(mimeTable);
        defaultTable = mimeTable;
    }
}
