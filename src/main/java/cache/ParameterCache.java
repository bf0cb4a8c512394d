package cache;

import java.util.HashMap;

/** Cached parameter lists by key. */
public class ParameterCache extends HashMap<Object, Object> {
    /**
     * initialCapacity sizes the underlying HashMap, which still grows as needed.
     */
    public ParameterCache(int initialCapacity, int unused) {
        super(initialCapacity);
    }
}
