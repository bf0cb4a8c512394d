/*
 * Parent-data modifier that records a child's weight and fill flag for row or column layout.
 * Existing RowColumnParentData is updated in place, and any other input is replaced by a fresh
 * instance.
 */
package layout;

import modifier.BaseObserver;

import node.ParentDataNode;

/** Writes its weight and fill flag into the child's parent data. */
public final class WeightModifierNode extends BaseObserver implements ParentDataNode {
    public boolean fill;
    public float weight;

    @Override
    public final Object modifyParentData(Object obj) {
        RowColumnParentData parentData;
        if (obj instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) obj;
        } else {
            parentData = null;
        }
        // A fresh instance starts with weight 0, fill true and no alignment. Only its alignment
        // survives, because weight and fill are overwritten below.
        if (parentData == null) {
            parentData = new RowColumnParentData();
            parentData.weight = 0.0F;
            parentData.fill = true;
            parentData.crossAxisAlignment = null;
        }
        // An existing crossAxisAlignment is kept, so alignment and weight can be set by separate
        // modifiers on the same child.
        parentData.weight = this.weight;
        parentData.fill = this.fill;
        return parentData;
    }
}
