package app.sizes;

/**
 * The theme choices of the theme screen, in the order its rows and analytics use: ordinal 0 light,
 * 1 dark, 2 following the system (offered from API 28 on). The names are ThemeConfig's kept values.
 */
public enum ThemeMode {
    /**
     * Ordinals feed the theme screen's rows and analytics, and the names are the kept values.
     * Reordering or renaming changes both.
     */
    LIGHT,
    DARK,
    FOLLOW_SYSTEM
}
