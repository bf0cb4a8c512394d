package app.flags;

/** Yes, no or not known. */
public enum TriState {
    /**
     * Declared first, so UNKNOWN has ordinal 0; reordering changes every ordinal.
     */
    UNKNOWN,
    FALSE,
    TRUE
}
