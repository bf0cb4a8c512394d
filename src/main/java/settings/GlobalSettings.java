package settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The global settings a settings file carries: the app's theme mode (app.config.ThemeConfig reads it
 * from the same store at its start, ImportCallback applies it at once after an import).
 */
public final class GlobalSettings {
    public static final Map<String, SettingsDescription> SETTINGS;
    /**
     * Empty, so no upgrade step exists for any version.
     */
    public static final Map<Integer, SettingsUpgrader> UPGRADERS = Collections.emptyMap();

    static {
        Map<String, SettingsDescription> settings = new LinkedHashMap<>();
        // Keyed by ThemeConfig's own preference name, so an imported value lands where ThemeConfig
        // reads it.
        settings.put(app.config.ThemeConfig.PREF_THEME_MODE, new SettingsDescription.EnumSetting(1,
                app.config.ThemeConfig.FOLLOW_SYSTEM, app.config.ThemeConfig.LIGHT, app.config.ThemeConfig.DARK,
                app.config.ThemeConfig.FOLLOW_SYSTEM));
        SETTINGS = Collections.unmodifiableMap(settings);
    }

    private GlobalSettings() {
    }
}
