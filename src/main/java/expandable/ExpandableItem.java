package expandable;

import java.util.List;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A list row that can show its children. */
public final class ExpandableItem {
    public boolean expanded;
    public final List<?> children;

    public ExpandableItem(List<?> children) {
        this.children = children;
    }
}
