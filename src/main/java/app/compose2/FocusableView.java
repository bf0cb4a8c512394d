package app.compose2;

/**
 * A view that hosts compose focus: View's focus calls, and resolveFocus, the rect of its focused
 * node (or null), handed as is to whoever asked (FocusActionTask kinds 7 and 8).
 */
public interface FocusableView {
    boolean isFocused();

    boolean hasFocus();

    void clearFocus();

    /**
     * Null means no node has focus, so callers must handle null.
     */
    Object resolveFocus();
}
