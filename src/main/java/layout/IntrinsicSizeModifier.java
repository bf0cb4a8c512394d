/*
 * Computes a fixed width for the child from its intrinsic width and reports that same width for
 * intrinsic width queries. The minimum intrinsic width is used when intrinsicSize is 1, and the
 * maximum for any other value.
 */
package layout;

import app.ads2.StateHelper;

import app.util.CommonUtils;

import geometry.RetryTimer;

import ui.IntrinsicMeasureScope;
import ui.Measurable;

/** Fixes the width to one of the child's intrinsic widths, chosen by intrinsicSize. */
public final class IntrinsicSizeModifier extends IntrinsicModifierNode {
    public boolean enforceIncoming;
    public int intrinsicSize;

    @Override
    public final long calculateConstraints(Measurable measurable, long constraints) {
        int width;
        // The child is asked for its intrinsic width at the incoming maximum height. For example,
        // with intrinsicSize 1 and a child whose minimum width at that height is 40, width becomes
        // 40.
        if (this.intrinsicSize == 1) {
            width = measurable.minIntrinsicWidth(RetryTimer.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(RetryTimer.maxHeight(constraints));
        }
        // A negative intrinsic width is clamped to 0 before the constraints are built.
        if (width < 0) {
            width = 0;
        }
        if (width >= 0) {
            // Both width bounds are set to width, so the child must take exactly that width, while
            // the height range stays open from 0 to Integer.MAX_VALUE.
            return StateHelper.create(width, width, 0, Integer.MAX_VALUE);
        }
        CommonUtils.fail("width(" + width + ") must be >= 0");
        throw null;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        if (this.intrinsicSize == 1) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final boolean enforcesIncoming() {
        return this.enforceIncoming;
    }

    /**
     * The max and min intrinsic widths return the same chosen measurement, so callers see one
     * width whichever they ask for.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        if (this.intrinsicSize == 1) {
            return measurable.minIntrinsicWidth(height);
        }
        return measurable.maxIntrinsicWidth(height);
    }
}
