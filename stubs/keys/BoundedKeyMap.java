package keys;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics' custom-keys map (Crashlytics is not served): at most
 * maxEntries keys; a key past the limit is dropped.
 */
public final class BoundedKeyMap {
    public final int maxEntries;
    public final Map<String, String> keys = new HashMap<>();

    public BoundedKeyMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public synchronized boolean setKey(String key, String value) {
        // Unlike Crashlytics, keys and values are not cut to length.
        if (!keys.containsKey(key) && keys.size() >= maxEntries) {
            return false;
        }
        keys.put(key, value);
        return true;
    }
}
