package values;

import java.util.HashMap;

/** The key/value pairs of one section of a settings file (global, account, identity, folder, server extra). */
public final class SettingsMap {
    public final HashMap<String, String> content;

    public SettingsMap(int initialCapacity) {
        // The capacity is only a hint; the map still grows past it.
        this.content = new HashMap<>(initialCapacity);
    }
}
