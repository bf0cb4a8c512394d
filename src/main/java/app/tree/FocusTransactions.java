package app.tree;

import node.BaseObserver;

/** The focus invalidation pass's steps on event nodes and targets (FocusActionTask kind 12). */
public final class FocusTransactions {
    private FocusTransactions() {
    }

    /**
     * The focus state of the targets below an event node: the first that is not Inactive, or
     * Inactive when none is.
     */
    public static FocusState computeFocusState(FocusElement element) {
        // Follows only the child link, so the nearest target below that is not Inactive decides
        // and deeper targets are not read.
        for (BaseObserver node = ((BaseObserver) element).child; node != null; node = node.child) {
            if (node instanceof FocusTargetNode) {
                FocusState state = ((FocusTargetNode) node).getFocusState();
                if (state != FocusState.Inactive) {
                    return state;
                }
            }
        }
        return FocusState.Inactive;
    }

    /** Tells the target's event node, if any, the state of the targets below it. */
    public static void enqueue(FocusTargetNode target) {
        FocusElement eventNode = target.eventNode;
        // A target with no event node is left alone.
        if (eventNode != null) {
            eventNode.setFocusState(computeFocusState(eventNode));
        }
    }
}
