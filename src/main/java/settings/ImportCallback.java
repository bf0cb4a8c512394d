package settings;

/** After a settings import: the imported global settings take effect (the theme mode is applied at once). */
public class ImportCallback {
    /**
     * Callable from any thread. The stored theme is applied later, on the main thread.
     */
    public void onImported() {
        // The night mode is set on the main thread, where it recreates the started screens.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(app.config.ThemeConfig::applyStored);
    }
}
