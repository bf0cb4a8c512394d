/*
 * Builds one Koin module during class initialization by running ModuleDefinitionLambda with
 * argument 4 on a new Module. Every later read of imageCache returns that same instance.
 */
package app.contact;

import app.di3.ModuleDefinitionLambda;

import org.koin.core.module.Module;

public abstract class ImageDefaults {
    public static final Module imageCache;

    static {
        // Initialize the imageCache with the provided configuration
        ModuleDefinitionLambda moduleDefinitionLambda = new ModuleDefinitionLambda(4);
        Module table = new Module(false);
        moduleDefinitionLambda.invoke(table);
        imageCache = table;
    }
}
