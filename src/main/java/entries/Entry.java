package entries;

import java.util.Map;

/** An entry with a key and the keys it holds. */
public final class Entry {
    private final Object key;
    private final Map<Object, Object> values;

    public Entry(Object key, Map<Object, Object> values) {
        this.key = key;
        this.values = values;
    }

    public Object key() {
        return key;
    }

    public boolean hasKey(Object other) {
        // Checks the held map's keys only, not this entry's own key.
        return values.containsKey(other);
    }

    public boolean sameAs(Entry other) {
        // Throws NullPointerException if this entry's key is null.
        return key.equals(other.key) && values.equals(other.values);
    }
}
