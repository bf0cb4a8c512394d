/*
 * Placement callback that places a contiguous run of measured children along a row. Each child
 * gets its main-axis position from mainAxisPositions and a vertical position from its cross-axis
 * alignment plus a shared offset. The caller supplies the arrays and the range; invoke only reads
 * them.
 */
package layout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import geometry.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.MeasureScope;
import ui.Placeable;
import ui.PlacementScope;

/** Places the children from startIndex to endIndex at their main-axis positions, aligned on the cross axis. */
public final class RowPlaceables extends Lambda implements Function1 {

    /**
     * This may be null, in which case no extra cross-axis offset is added.
     */
    public final int[] crossAxisOffsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final Placeable[] placeables;
    public final RowColumnPolicy policy;
    public final int crossAxisSize;
    public final MeasureScope measureScope;
    /**
     * This array is indexed relative to startIndex, so entry 0 is the position of
     * placeables[startIndex].
     */
    public final int[] mainAxisPositions;

    public RowPlaceables(int[] crossAxisOffsets, int offsetIndex, int startIndex, int endIndex, Placeable[] placeables, RowColumnPolicy policy, int crossAxisSize, MeasureScope measureScope, int[] mainAxisPositions) {
        super(1);
        this.crossAxisOffsets = crossAxisOffsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        int[] offsets = this.crossAxisOffsets;
        int offset = 0;
        // A single offset, taken from crossAxisOffsets at offsetIndex, is applied to every child
        // in the run.
        if (offsets != null) {
            offset = offsets[this.offsetIndex];
        }
        // The range is half-open, so children from startIndex up to but not including endIndex are
        // placed.
        for (int index = this.startIndex; index < this.endIndex; index++) {
            Placeable placeable = this.placeables[index];
            // Every slot in the range must hold a measured placeable. A null slot fails this
            // check.
            Intrinsics.checkNotNull(placeable);
            Object parentData = placeable.parentData();
            RowColumnParentData data = null;
            if (parentData instanceof RowColumnParentData) {
                data = (RowColumnParentData) parentData;
            }
            this.measureScope.getLayoutDirection();
            RowColumnPolicy rowPolicy = this.policy;
            CrossAxisAlignment alignment;
            // A child's own alignment from its parent data takes priority. Missing parent data, or
            // parent data with a null alignment, falls back to the policy's default.
            if (data != null) {
                alignment = data.crossAxisAlignment;
                if (alignment == null) {
                    alignment = rowPolicy.defaultAlignment;
                }
            } else {
                alignment = rowPolicy.defaultAlignment;
            }
            // The free vertical space is the cross-axis size minus the child's height. For
            // example, 60 minus 20 gives 40, which is handed to the alignment to turn into a y
            // position.
            int remaining = this.crossAxisSize - placeable.measuredHeight();
            int y = alignment.align(remaining, LayoutDirection.Ltr) + offset;
            // The main-axis position is looked up by index - startIndex, matching how
            // mainAxisPositions is indexed.
            PlacementScope.place(placementScope, placeable, this.mainAxisPositions[index - this.startIndex], y);
        }
        return Unit.INSTANCE;
    }
}
