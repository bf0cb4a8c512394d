package app.resid;

import org.koin.core.module.Module;

/**
 * The Koin module of the resource ids classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class ResidModule {
    /**
     * An empty module: loading it adds no definitions to Koin.
     */
    public static final Module INSTANCE = new Module();
}
