package app.work;

import actions.ConfigAction;

import settings.LoggerSettings;

/**
 * Holds the shared logger settings, configured once when the class loads.
 */
public abstract class WorkerLogging {
    public static final LoggerSettings LOGGER;

    static {
        // Applies the configuration before the settings are published through LOGGER.
        ConfigAction configAction = new ConfigAction(3);
        LoggerSettings settings = new LoggerSettings(false);
        configAction.invoke(settings);
        LOGGER = settings;
    }
}
