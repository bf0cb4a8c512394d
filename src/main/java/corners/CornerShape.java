package corners;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import settings.InvalidSettingValueException;
import settings.SettingsDescription;
import settings.SettingsUpgrader;

/**
 * The settings file's value rules, as SettingsImporter calls them: validate the values of one
 * section against their descriptions, upgrade them from the file's content version to the current
 * one, convert them to the text that is stored; and the digest of the device id.
 */
public final class CornerShape {
    /** The content version settings files are written in now; older ones are upgraded. */
    public static final int CURRENT_VERSION = 84;

    private CornerShape() {
    }

    /**
     * The described settings of a file's section, read with their descriptions. A setting the
     * description refuses, or one missing, takes its default when useDefaultValues is set and is
     * left out otherwise; settings newer than the file's version and keys without a description are
     * left out.
     */
    public static Map<String, Object> validate(int version, Map<String, SettingsDescription> descriptions,
                                               Map<?, ?> importedSettings, boolean useDefaultValues) {
        // LinkedHashMap keeps the descriptions' order in the result.
        Map<String, Object> validated = new LinkedHashMap<>();
        for (Map.Entry<String, SettingsDescription> entry : descriptions.entrySet()) {
            String key = entry.getKey();
            SettingsDescription description = entry.getValue();
            // A setting added after the file's version can't be in it; upgrade gives it its
            // default later.
            if (description.since > version) {
                continue;
            }
            if (importedSettings.containsKey(key)) {
                try {
                    validated.put(key, description.fromString((String) importedSettings.get(key)));
                } catch (InvalidSettingValueException e) {
                    // A refused value is dropped when defaults are off, never kept as it was read.
                    if (useDefaultValues) {
                        validated.put(key, description.defaultValue);
                    }
                }
            } else if (useDefaultValues) {
                validated.put(key, description.defaultValue);
            }
        }
        return validated;
    }

    /**
     * Brings settings read at the file's version up to CURRENT_VERSION: each later version's
     * upgrader runs in order, and settings that version added get their default.
     */
    public static void upgrade(int version, Map<Integer, SettingsUpgrader> upgraders,
                               Map<String, SettingsDescription> descriptions, Map<String, Object> validated) {
        // One step per version, e.g. a file at 82 runs the steps for 83 and 84, and a file at 84
        // runs none.
        for (int next = version + 1; next <= CURRENT_VERSION; next++) {
            SettingsUpgrader upgrader = upgraders.get(next);
            if (upgrader != null) {
                // The upgrader runs before defaults are filled in, so a value it sets for a new
                // key is kept.
                upgrader.upgrade(validated);
            }
            for (Map.Entry<String, SettingsDescription> entry : descriptions.entrySet()) {
                if (entry.getValue().since == next && !validated.containsKey(entry.getKey())) {
                    validated.put(entry.getKey(), entry.getValue().defaultValue);
                }
            }
        }
    }

    /** The stored text of each validated setting. */
    public static Map<String, String> convert(Map<String, Object> validated,
                                              Map<String, SettingsDescription> descriptions) {
        Map<String, String> converted = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : validated.entrySet()) {
            SettingsDescription description = descriptions.get(entry.getKey());
            // Keys without a description, e.g. ones an upgrader added, are left out of the stored
            // text.
            if (description != null) {
                converted.put(entry.getKey(), description.toString(entry.getValue()));
            }
        }
        return converted;
    }

    /** The MD5 digest of the bytes as lower-case hex, or null when the platform has no MD5. */
    public static String digest(byte[] bytes) {
        try {
            return app.ui.drawer2.StateCollectors.bytesToHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            return null;
        }
    }
}
