package app.compose.bridge;

/**
 * The Adjust plugin of the ad SDK, looked up by reflection so the app runs without it (it is not in
 * the app: pluginClass stays null and its calls are skipped).
 */
public final class AdjustPluginApi {
    private static volatile AdjustPluginApi instance;
    public Object pluginClass;

    private AdjustPluginApi() {
        try {
            // The class is only looked up, never instantiated; when it is missing, this is logged
            // and pluginClass stays null.
            pluginClass = Class.forName("com.adsdk.oxadjustplugin.OxAdjustPlugin");
        } catch (ClassNotFoundException e) {
            logging.AdLog.log("OxAdjustPlugin not found");
        }
    }

    public static AdjustPluginApi getInstance() {
        // Double-checked locking: volatile makes the built instance visible to every thread once
        // it is set.
        if (instance == null) {
            synchronized (AdjustPluginApi.class) {
                if (instance == null) {
                    instance = new AdjustPluginApi();
                }
            }
        }
        return instance;
    }
}
