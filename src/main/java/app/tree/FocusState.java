package app.tree;

/**
 * A focus target's state (Compose keeps its FocusStateImpl to itself): it has focus, one of its
 * children has it, it holds focus captured, or none.
 */
public enum FocusState {
    Active,
    ActiveParent,
    /**
     * FocusTargetNode.commitFocusState never yields Captured.
     */
    Captured,
    Inactive
}
