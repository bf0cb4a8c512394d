package app.di2;

/** The phone actions of a new-message notification, in the order the poster maps them. */
public enum MessageAction {
    /**
     * Order matters: the poster maps the actions in this order.
     */
    REPLY,
    MARK_AS_READ,
    DELETE
}
