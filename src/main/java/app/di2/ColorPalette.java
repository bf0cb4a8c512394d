package app.di2;

/** The colour palette over the app settings (ModuleDefinitions index 15). */
public final class ColorPalette {
    public final AppSettings settings;

    /**
     * Needs AppSettings, so the settings are built before the palette.
     */
    public ColorPalette(AppSettings settings) {
        this.settings = settings;
    }
}
