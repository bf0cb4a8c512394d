package collect;

import java.util.HashMap;
import java.util.Map;

public final class MapConverter {
    private MapConverter() {
    }

    /** A copy of the given map, or an empty map for null. */
    public static Map toMap(Object value) {
        // Any value that is not a map, not only null, gives a fresh empty map; the copy is
        // shallow, so keys and values are shared.
        return value instanceof Map ? new HashMap((Map) value) : new HashMap();
    }
}
