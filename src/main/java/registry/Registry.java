package registry;

import java.util.HashMap;

/** Entries by key. */
public class Registry extends HashMap<Object, Object> {
    /**
     * The capacity only sizes the initial table; it sets no limit on entries.
     */
    public Registry(int initialCapacity) {
        super(initialCapacity);
    }
}
