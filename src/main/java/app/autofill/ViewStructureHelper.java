/*
 * Singleton of pass-throughs for building a virtual child tree in a ViewStructure. The order is:
 * reserve slots with addChildCount, create each child with newChildStructure, then set its id and
 * bounds.
 */
package app.autofill;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final int addChildCount(ViewStructure $this$addChildCount, int num) {
        // Returns the index of the first newly added slot; newChildStructure expects that index
        // plus the child's offset.
        return $this$addChildCount.addChildCount(num);
    }

    public final ViewStructure newChildStructure(ViewStructure $this$newChildStructure, int index) {
        ViewStructure viewStructureNewChild = $this$newChildStructure.newChild(index);
        return viewStructureNewChild;
    }

    public final void setChildId(ViewStructure $this$setChildId, int viewId, String packageName, String typeName, String entryName) {
        $this$setChildId.setId(viewId, packageName, typeName, entryName);
    }

    public final void setChildDimens(ViewStructure $this$setChildDimens, int left, int top, int scrollX, int scrollY, int width, int height) {
        // left and top are relative to the parent, while scrollX and scrollY are this child's own
        // scroll offsets.
        $this$setChildDimens.setDimens(left, top, scrollX, scrollY, width, height);
    }
}
