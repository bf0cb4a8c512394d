package settingssave;

/** Saves the settings through the writer on the "SaveSettingsExecutorService" executor. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SettingsSaver {
    public final settingssave.SettingsWriter writer;
    public final java.util.concurrent.ExecutorService executor;

    /**
     * Keeps the writer and executor as given; the executor is neither started nor shut down here.
     */
    public SettingsSaver(settingssave.SettingsWriter writer, java.util.concurrent.ExecutorService executor) {
        this.writer = writer;
        this.executor = executor;
    }
}
