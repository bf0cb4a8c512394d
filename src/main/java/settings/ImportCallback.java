package settings;

/** After a settings import: the imported global settings take effect (the theme mode is applied at once). */
public class ImportCallback {
    public void onImported() {
        app.config.ThemeConfig.applyStored();
    }
}
