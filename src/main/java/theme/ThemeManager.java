package theme;

import android.content.Context;
import android.content.res.Configuration;

/** The theme in use: dark when the configuration is in night mode. */
public final class ThemeManager {
    public final Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }

    public ThemeMode currentTheme() {
        // Only the night bits count; undefined or "not night" both give LIGHT.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? ThemeMode.DARK : ThemeMode.LIGHT;
    }
}
