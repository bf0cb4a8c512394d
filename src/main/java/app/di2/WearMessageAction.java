package app.di2;

/** The wear actions of a new-message notification, in the order the poster maps them. */
public enum WearMessageAction {
    /**
     * Reordering these constants changes their ordinals and the order the poster maps them in.
     */
    REPLY,
    MARK_AS_READ,
    DELETE,
    ARCHIVE,
    SPAM
}
