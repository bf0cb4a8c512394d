package prefs;

import com.tencent.mmkv.MMKV;

/** One-time flags in the settings store. */
public final class Preferences {
    private Preferences() {
    }

    /** Records that the thing named by key has been shown. */
    public static void markShown(String key) {
        // Stored as a boolean true, and read back as a boolean.
        MMKV.defaultMMKV().encode(key, true);
    }

    /** Makes sure the settings store is open (on the first frame's draw, app.handler.MultiTaskRunnable kind 2). */
    public static void ensureLoaded() {
        // Opens the default store; MMKV.initialize must have run first.
        MMKV.defaultMMKV();
    }
}
