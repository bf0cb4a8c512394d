package util;

import com.tencent.mmkv.MMKV;

/** One-time flags in the app's default MMKV store. */
public final class Sync {
    private Sync() {
    }

    /** Records that the thing named by key has been shown, so it is not shown again. */
    public static void markShown(String key) {
        MMKV.defaultMMKV().encode(key, true);
    }

    public static boolean wasShown(String key) {
        // A missing key reads false, so anything never marked counts as not shown.
        return MMKV.defaultMMKV().decodeBool(key, false);
    }
}
