package config;

/** App-wide switches read by the notification code. */
public final class Settings {
    /** Start loading a message's folder as soon as its notification is posted. Off by default. */
    public static boolean preloadFolders = false;

    /**
     * Static switches only; the private constructor stops instances being made.
     */
    private Settings() {
    }
}
