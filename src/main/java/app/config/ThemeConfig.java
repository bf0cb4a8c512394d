package app.config;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.tencent.mmkv.MMKV;

/**
 * The app's theme: the mode chosen on the theme screen (kept in MMKV under PREF_THEME_MODE), and
 * with no choice the system's. isLightTheme says whether screens are light.
 */
public final class ThemeConfig {
    /**
     * The key and values kept in MMKV; renaming any loses a user's kept choice.
     */
    public static final String PREF_THEME_MODE = "pref_theme_mode";
    public static final String LIGHT = "LIGHT";
    public static final String DARK = "DARK";
    public static final String FOLLOW_SYSTEM = "FOLLOW_SYSTEM";

    /**
     * Set from the system at class load; apply overwrites it, so before any apply it follows the
     * system even when LIGHT or DARK is kept.
     */
    public static boolean isLightTheme =
            (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;

    private ThemeConfig() {
    }

    public static String storedMode() {
        // FOLLOW_SYSTEM when nothing is kept yet.
        return MMKV.defaultMMKV().decodeString(PREF_THEME_MODE, FOLLOW_SYSTEM);
    }

    /** Keeps the mode and applies it. */
    public static void select(String mode) {
        // Written before apply, so storedMode already returns the new mode when screens are
        // recreated.
        MMKV.defaultMMKV().encode(PREF_THEME_MODE, mode);
        apply(mode);
    }

    /** At the app's start: applies the kept mode. */
    public static void applyStored() {
        apply(storedMode());
    }

    /** Sets AppCompat's night mode, which recreates the started screens in the new mode. */
    private static void apply(String mode) {
        // Read afresh on each apply so following the system takes the current night setting.
        boolean systemLight =
                (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        if (DARK.equals(mode)) {
            isLightTheme = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (LIGHT.equals(mode)) {
            isLightTheme = true;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            // Any other value, including null or an unknown string, follows the system.
            isLightTheme = systemLight;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
