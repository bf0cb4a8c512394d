package actions;

/** The kinds of action posted to PostQueue. */
public enum Type {
    /**
     * The only kind.
     */
    SEND
}
