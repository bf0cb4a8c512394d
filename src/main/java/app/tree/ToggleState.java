package app.tree;

/** A focus node's properties as app.tree.Observer is handed them: whether it may take focus. */
public interface ToggleState {
    boolean isEnabled();

    /**
     * The only property here a caller can change.
     */
    void setEnabled(boolean isEnabled);
}
