package theme;

/**
 * currentTheme always resolves to one of these two; there is no system value.
 */
public enum ThemeMode {
    LIGHT,
    DARK
}
