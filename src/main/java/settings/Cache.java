package settings;

/** The settings screens' cache. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class Cache {
}
