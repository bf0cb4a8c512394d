package app.ads.list;

import org.koin.core.module.Module;

/**
 * The Koin module of the ads list classes that app.config.AppComponents lists by this name. No file
 * tells its definitions, so it declares none.
 */
public final class AdsListModule {
    /**
     * An empty module, so adding it to Koin's modules adds no definitions.
     */
    public static final Module INSTANCE = new Module();
}
