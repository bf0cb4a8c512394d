package app.config;

/** When the list and the message are shown side by side. */
public enum SplitViewMode {
    /**
     * If stored by name (as TokenStore.readEnum reads), renaming loses stored choices.
     */
    ALWAYS, NEVER, WHEN_IN_LANDSCAPE
}
