package floatconfig;

import app.settings.OverlaySettings;

/**
 * The app-wide floating view's config (app.floating.FloatingViewController): its settings and the
 * tag it is registered under in floatregistry.FloatingRegistry.controllers.
 */
public class AppFloatConfig extends OverlaySettings {
    /**
     * Must match the key in FloatingRegistry.controllers for lookups to find it.
     */
    public String tag;

    public AppFloatConfig(String tag) {
        this.tag = tag;
    }
}
