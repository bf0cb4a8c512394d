package app.config;

/** What a swipe on a message list row does. */
public enum SwipeAction {
    /**
     * If stored by name (as TokenStore.readEnum reads), renaming loses stored choices.
     */
    NONE, TOGGLE_SELECTION, TOGGLE_READ, TOGGLE_STAR, ARCHIVE, DELETE, SPAM, MOVE
}
