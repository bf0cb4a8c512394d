package app.handlers;

/** The mode of a HandlerBlock; the first commit names only STANDARD. */
public enum HandlerMode {
    /**
     * This is the only constant, so a block's mode is STANDARD or null.
     */
    STANDARD
}
