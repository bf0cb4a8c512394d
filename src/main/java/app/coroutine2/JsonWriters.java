/*
 * Creates one Koin Module when the class loads, lets a ModuleDefinitionLambda fill it, then
 * publishes it as the static writer.
 */
package app.coroutine2;

import app.di3.ModuleDefinitionLambda;

import org.koin.core.module.Module;

public abstract class JsonWriters {

    public static final Module writer;

    static {
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(24);
        Module mimeTable = new Module(false);
        moduleDefinitionLambda.invoke(mimeTable);
        writer = mimeTable;
    }
}
