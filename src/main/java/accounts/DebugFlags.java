package accounts;

/** Whether the settings import logs each value it writes, and whether server settings are logged in full. */
public final class DebugFlags {
    public static boolean DEBUG = false;
    /**
     * Not final: either flag can be switched on at run time; both start off.
     */
    public static boolean DEBUG_SENSITIVE = false;

    private DebugFlags() {
    }
}
