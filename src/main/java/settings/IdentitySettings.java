package settings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An identity's settings in a settings file, as app.config.Identity has them: signature, its use, reply-to. */
public final class IdentitySettings {
    public static final Map<String, SettingsDescription> SETTINGS;
    /**
     * Empty, so no upgrade step exists.
     */
    public static final Map<Integer, SettingsUpgrader> UPGRADERS = Collections.emptyMap();

    static {
        // The LinkedHashMap keeps the three keys in the order they are put, and the built map is
        // read-only.
        Map<String, SettingsDescription> settings = new LinkedHashMap<>();
        settings.put("signature", new SettingsDescription.StringSetting(1, null));
        settings.put("signatureUse", new SettingsDescription.BooleanSetting(1, false));
        settings.put("replyTo", new SettingsDescription.StringSetting(1, null));
        SETTINGS = Collections.unmodifiableMap(settings);
    }

    private IdentitySettings() {
    }
}
