package app.sizes;

/** The app's theme setting, as the message list's display settings hold it. */
public enum AppTheme {
    /**
     * Declared order gives ordinals 0, 1, 2. Inserting a value in the middle shifts the later
     * ones.
     */
    LIGHT, DARK, FOLLOW_SYSTEM
}
