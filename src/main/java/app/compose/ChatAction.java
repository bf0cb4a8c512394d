package app.compose;

/**
 * What the AI screen generates: a new message, a reply to a quoted message, or a grammar check
 * of the text written so far. The ordinals 0, 1 and 2 are the ones the AI screen's event logging
 * maps to write, reply and check.
 */
public enum ChatAction {
    /**
     * Logging maps the ordinals, so inserting or reordering constants changes what is logged.
     */
    Write,
    Reply,
    Check
}
