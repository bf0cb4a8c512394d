package app.config;

import app.module.ApplicationModule;

/** A module that app.config.ModuleRegistry lists by this name; no file tells more of it than its settings. */
public final class ConfigModule {
    /**
     * One shared instance, built when the class is first loaded.
     */
    public static final ApplicationModule settings = new ApplicationModule();
}
