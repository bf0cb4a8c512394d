package settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An account's own settings in a settings file: the provider its servers belong to (Account2.providerType). */
public final class AccountSettings {
    public static final Map<String, SettingsDescription> SETTINGS;
    /**
     * Empty, so no upgrade step exists for any version.
     */
    public static final Map<Integer, SettingsUpgrader> UPGRADERS = Collections.emptyMap();

    static {
        // The LinkedHashMap keeps the order in which settings are put, and the map is read-only
        // once built.
        Map<String, SettingsDescription> settings = new LinkedHashMap<>();
        settings.put("providerType", new SettingsDescription.StringSetting(1, null));
        SETTINGS = Collections.unmodifiableMap(settings);
    }

    private AccountSettings() {
    }
}
