package app.tree;

/** A node told of the focus state of the focus targets below it (Compose's FocusEventModifierNode). */
public interface FocusElement {
    /**
     * Told the target's current state, for example ActiveParent when a target below it has focus.
     */
    void setFocusState(FocusState state);
}
