package settings;

import java.util.Collections;
import java.util.Map;

/** Per-folder settings of a settings file: the app keeps none (folders come from the server), so none are read. */
public final class FolderSettings {
    /**
     * Empty, so a folder setting found in a file has no description here.
     */
    public static final Map<String, SettingsDescription> SETTINGS = Collections.emptyMap();
    public static final Map<Integer, SettingsUpgrader> UPGRADERS = Collections.emptyMap();

    private FolderSettings() {
    }
}
