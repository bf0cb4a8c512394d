package app.config;

/** An account's selection mode (Account2.setSelectionMode); NONE is no selection. */
public enum SelectionMode {
    /**
     * The only constant, so a SelectionMode is NONE or null.
     */
    NONE
}
