package entry;

import java.util.HashMap;
import java.util.Map;

/**
 * An entry kind looked up by its int key (app.config.StringHelpers.lookupEntry); entries holds
 * every kind under its boxed key.
 */
public final class EntryType {
    /**
     * A mutable HashMap; a missing key gives null.
     */
    public static final Map<Integer, EntryType> entries = new HashMap<>();
}
