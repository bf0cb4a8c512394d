package config;

/** App-wide switches. */
public final class AppConfig {
    /** Debug logging (off unless turned on). */
    public static boolean debugLogging;
}
