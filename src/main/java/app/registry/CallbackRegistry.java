package app.registry;

import java.util.List;

/** The registered callbacks; replaced whole under the lock on each registration. */
public final class CallbackRegistry {
    public static final Object lock = new Object();
    /**
     * Readers always see a whole list, because writers replace it rather than change it.
     */
    public static List<Object> instances = java.util.Collections.emptyList();

    private CallbackRegistry() {
    }
}
