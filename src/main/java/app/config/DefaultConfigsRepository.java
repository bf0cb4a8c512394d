package app.config;

import app.sizes.ThemeMode;

/** The app's kept settings that the theme screen writes: the chosen theme mode (see ThemeConfig). */
public final class DefaultConfigsRepository {

    /** Keeps the mode under ThemeConfig's key and applies it at once. */
    public void setValue(ThemeMode mode) {
        // Passes the constant's name, so renaming a ThemeMode constant changes the kept value.
        ThemeConfig.select(mode.name());
    }
}
