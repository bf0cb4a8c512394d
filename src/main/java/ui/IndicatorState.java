package ui;

/**
 * The states a StatusIndicator shows, in the order of status_indicator's children (each state
 * shows the child at its ordinal).
 */
public enum IndicatorState {
    /**
     * Reordering breaks the link to status_indicator's children, which are picked by ordinal.
     */
    IDLE,
    IN_PROGRESS,
    OK,
    ERROR
}
