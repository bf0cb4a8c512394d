package app.work;

import actions.ConfigAction;

import org.koin.core.module.Module;

/**
 * Holds the job module (Koin): WorkManager and the mail sync scheduling, declared once when the class loads.
 */
public abstract class WorkerLogging {
    public static final Module LOGGER;

    static {
        // Applies the configuration before the settings are published through LOGGER.
        ConfigAction configAction = new ConfigAction(3);
        Module settings = new Module(false);
        configAction.invoke(settings);
        LOGGER = settings;
    }
}
