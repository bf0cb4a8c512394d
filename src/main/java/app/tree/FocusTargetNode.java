package app.tree;

import focus.FocusTarget;

import node.BaseObserver;

/**
 * A focus target of the node chain with its committed focus state, as the copied focus
 * invalidation pass (FocusActionTask kind 12) reads and commits it. eventNode is the node told
 * of its state (FocusTransactions.enqueue).
 */
public class FocusTargetNode extends FocusTarget {
    public FocusElement eventNode;
    private FocusState focusState = FocusState.Inactive;

    public FocusTargetNode(boolean canTakeFocus) {
        super(canTakeFocus);
    }

    public final FocusState getFocusState() {
        return focusState;
    }

    /**
     * Takes the state from the focus requests made: a focused target that can no longer take focus
     * lets it go; a target with a focused target below it is ActiveParent.
     */
    public final void commitFocusState() {
        // Checked first, so a target whose properties no longer allow focus ends Inactive, not
        // Active.
        if (focused && !focusProperties().canFocus) {
            focused = false;
        }
        if (focused) {
            focusState = FocusState.Active;
            return;
        }
        // Reset before the walk, so a stale ActiveParent clears when nothing below has focus.
        focusState = FocusState.Inactive;
        // Walks the whole chain below, not only the direct child; any focused target there makes
        // this ActiveParent.
        for (BaseObserver below = child; below != null; below = below.child) {
            if (below instanceof FocusTarget && ((FocusTarget) below).focused) {
                focusState = FocusState.ActiveParent;
                return;
            }
        }
    }
}
