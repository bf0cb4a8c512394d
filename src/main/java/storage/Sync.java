package storage;

import com.tencent.mmkv.MMKV;

/** The app's one-time flags in the default MMKV store (the rating dialog's "rated five stars"). */
public final class Sync {
    private Sync() {
    }

    public static void putFlag(String key) {
        // Always writes true, so the flag can only be set here.
        MMKV.defaultMMKV().encode(key, true);
    }
}
