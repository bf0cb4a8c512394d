package scope;

/** Whether the scope is active. */
public final class ScopeLists {
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    private static volatile boolean active;

    private ScopeLists() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static boolean isActive() {
        return active;
    }
}
