package app.di3;

import org.koin.core.module.Module;

/**
 * The Koin module of the injection classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class DiModule {
    /**
     * An empty module; loading it registers no definitions.
     */
    public static final Module INSTANCE = new Module();
}
