/*
 * Static pass-throughs to PowerManager's power-save check and Locale's BCP 47 language-tag
 * conversion.
 */
package app.messages;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceStateUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
