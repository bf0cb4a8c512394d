package app.config;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The app's theme: light unless the system is in night mode (as theme.ThemeManager decides). */
public final class ThemeConfig {
    public static boolean isLightTheme =
            (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;

    private ThemeConfig() {
    }
}
