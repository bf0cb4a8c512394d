package app.sizes;

/** The message view's own theme setting: light, dark, or the app's theme. */
public enum MessageViewTheme {
    /**
     * USE_GLOBAL follows the app's theme instead of naming one of its own.
     */
    LIGHT, DARK, USE_GLOBAL
}
