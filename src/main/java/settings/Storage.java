package settings;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings store as the settings import reads it: MMKV's default store, where the
 * app keeps its global settings (app.config.ThemeConfig) and the import keeps the accounts' settings
 * under "<uuid>.<key>" and the list of imported accounts under "accountUuids".
 */
public class Storage {
    /**
     * Reads MMKV's default instance on each call; defaultValue comes back when the key is absent.
     */
    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
