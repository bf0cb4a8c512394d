package app.misc;

import org.koin.core.module.Module;

/**
 * The Koin module of the miscellaneous classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class MiscModule {
    /**
     * An empty Koin module, so listing it adds no definitions.
     */
    public static final Module INSTANCE = new Module();
}
