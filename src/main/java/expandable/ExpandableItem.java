package expandable;

import java.util.List;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A list row (list.adapter.ListItem) that can show its children. */
public abstract class ExpandableItem implements list.adapter.ListItem {
    /**
     * Whether the children are currently shown under this row.
     */
    public boolean expanded;
    /**
     * Wildcard type: readers see the children only as Object.
     */
    public final List<?> children;

    public ExpandableItem(List<?> children) {
        this.children = children;
    }
}
