package app.compose.bridge;

/** The Facebook analytics plugin's class (com.adsdk.oxfbplugin.OxFBPlugin), found once. */
public final class FbPluginLoader {
    public static volatile FbPluginLoader instance;
    /**
     * Holds the plugin's class object; it is null until set.
     */
    public Object pluginClass;
}
