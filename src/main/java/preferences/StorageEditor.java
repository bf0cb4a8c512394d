package preferences;

import com.tencent.mmkv.MMKV;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Changes to settings.Storage, kept until commit writes them all; a null value removes the key.
 * Booleans are stored as their text, as every value the storage reads back is.
 */
public class StorageEditor {
    /**
     * Insertion order is kept, and a later put for the same key replaces the earlier value.
     */
    private final Map<String, String> changes = new LinkedHashMap<>();

    public void putString(String key, String value) {
        changes.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        changes.put(key, Boolean.toString(value));
    }

    /** Writes the changes; false when the store refused one. */
    public boolean commit() {
        MMKV store = MMKV.defaultMMKV();
        boolean written = true;
        for (Map.Entry<String, String> change : changes.entrySet()) {
            // &= keeps the loop going after a refusal, so later changes are still written.
            written &= store.encode(change.getKey(), change.getValue());
        }
        // Cleared even when a write failed; refused changes are not retried.
        changes.clear();
        return written;
    }
}
