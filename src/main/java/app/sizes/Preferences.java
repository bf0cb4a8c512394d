package app.sizes;

import com.tencent.mmkv.MMKV;

import settings.Storage;

/** The app's key-value settings (MMKV's default store, as settings.Storage) read with typed defaults. */
public class Preferences extends Storage {
    public boolean getBoolean(String key, boolean defaultValue) {
        // Each read fetches MMKV's default instance, which needs MMKV to have been initialized
        // first.
        return MMKV.defaultMMKV().getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().getInt(key, defaultValue);
    }
}
