package app.migration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** LiveData helpers, and the ad SDK's remote-config reads (its in-app defaults, then Firebase Remote Config). */
public final class ButtonLayout {
    private ButtonLayout() {
    }

    /** Observes liveData for as long as owner's lifecycle is at least started. */
    public static void setLocalOwner(LiveData liveData, LifecycleOwner owner, Observer observer) {
        // LiveData removes the observer by itself when owner's lifecycle is destroyed.
        liveData.observe(owner, observer);
    }

    /** The same as setLocalOwner, the name the message list calls it by. */
    public static void observe(LiveData liveData, LifecycleOwner owner, Observer observer) {
        setLocalOwner(liveData, owner, observer);
    }

    /**
     * The ad SDK's config value of key: Firebase Remote Config's value when it holds the key, else
     * the SDK's in-app default (AdSdkConfig.remoteConfigDefaults), else null.
     */
    private static String configValue(String key) {
        java.util.Map<String, Object> all = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getAll();
        // A key that Remote Config holds wins, even when its value is empty.
        if (all.containsKey(key)) {
            return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key);
        }
        // The in-app default is used only when Remote Config lacks the key entirely.
        Object local = app.ads.config.AdSdkConfig.remoteConfigDefaults.get(key);
        // Non-string defaults are turned into text, so 90 becomes "90".
        return local == null ? null : String.valueOf(local);
    }

    public static String getStringConfig(String key, String defaultValue) {
        String value = configValue(key);
        return value == null ? defaultValue : value;
    }

    public static int getIntConfig(String key, int defaultValue) {
        try {
            String value = configValue(key);
            // Parsed as a double, then truncated, so "90.7" gives 90. Null or empty text gives
            // defaultValue.
            return value == null || value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double getDoubleConfig(String key, double defaultValue) {
        try {
            String value = configValue(key);
            return value == null || value.isEmpty() ? defaultValue : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The campaign that remote config names for this install ("default_campaign" when none). */
    public static String getDefaultCampaign() {
        // The key and the default are the same string, so with no config this returns
        // "default_campaign".
        return getStringConfig("default_campaign", "default_campaign");
    }

    /**
     * Whether the app's heap is too full to show a full-screen ad of format: used heap above the
     * share adsdk_memory_limit_percent (default 90) of the maximum.
     */
    public static boolean isMemoryLimitReached(app.ads.config.AdFormat format) {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        // Cross-multiplied to avoid a fractional division. With a 512 MB maximum and 90 percent,
        // more than 460.8 MB in use returns true.
        return used * 100 > runtime.maxMemory() * getIntConfig("adsdk_memory_limit_percent", 90);
    }

    /** Fails when obj is null (app.text.TextUtil's check of a builder handed back to its pool). */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }
}
