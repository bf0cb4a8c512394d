package app.locale;

import org.koin.core.module.Module;

/**
 * The Koin module of the locale classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class LocaleModule {
    /**
     * Adds no definitions to Koin when loaded.
     */
    public static final Module INSTANCE = new Module();
}
