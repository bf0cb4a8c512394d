/*
 * A layout, focus and drawing modifier node that wraps a child. While measuring, it rounds two
 * fixed amounts to pixels, adjusts the child's constraints by twice each amount, and reports the
 * child's measured size less those same doubled amounts. Focus changes are mirrored into
 * stylusWritingEnabled. Drawing and reset are forwarded to an inner DelegatedNode, which the
 * constructor builds around a continuation holding this node. Intrinsic sizes go through shared
 * helper functions that receive this node.
 */
package app.sync3;

import app.ads2.StateHelper;

import app.ui.actions.DelegatingNode;
import app.ui.actions.LayoutModifierNode;
import app.ui.actions.ModifierNode;

import app.layout.MeasureResult;
import app.layout.Measurable;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.layout.IntrinsicMeasureScope;

import kotlin.collections.MapsKt;

import app.touch.ClassRef;
import app.touch.DelegatedNode;
import app.touch.DrawContext;
import app.touch.DrawScope;

import app.intrinsics.IntrinsicMeasureKt;

import app.tree.FocusState;
import app.tree.FocusElement;

public final class HandwritingLayoutNode extends DelegatingNode implements
        ModifierNode, LayoutModifierNode, FocusElement {

    public kotlin.jvm.functions.Function0 callback;
    public final DelegatedNode innerNode;

    /**
     * Holds whether the last applied focus state was focused; it is false until applyState first
     * runs.
     */
    public boolean stylusWritingEnabled;

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public boolean isStylusEnabled() {
        return true;
    }

    @Override
    public void applyState(FocusState state) {
        stylusWritingEnabled = state.isFocused();
    }

    public HandwritingLayoutNode(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;

        // The continuation receives this node before innerNode has been assigned.
        SyncStartContinuation continuation = new SyncStartContinuation(this, null);
        DrawScope emptyScope = ClassRef.EMPTY;
        DelegatedNode delegatedNode = new DelegatedNode(null, null, null, continuation);
        // The node is registered as a delegate and kept in innerNode, which reset and drawTo
        // forward to.
        delegate(delegatedNode);
        innerNode = delegatedNode;
    }

    @Override
    public void onReset() {
        // Both lifecycle exits go through reset, which only resets the inner node.
        reset();
    }

    @Override
    public void onCleared() {
        reset();
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // roundToPx turns both per-side amounts into whole pixels before they are doubled below.
        int verticalPx = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.B88b8bB8bBbb_2.B88b8bB8bBbb);
        int horizontalPx = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.B88b8bB8bBbb_2.B88bbB888BB);
        // Doubled because the amount applies to both sides; for example, 4px per side gives i = 8.
        int i = horizontalPx * 2;
        int i2 = verticalPx * 2;
        Placeable placeable = measurable.measure(StateHelper.offset(i, i2, j));
        // The reported size is the child's size minus both sides, so a 100px-wide child with 4px
        // per side reports 92px.
        return measureScope.layout(
                placeable.width - i,
                placeable.height - i2,
                MapsKt.emptyMap(),
                new ColorPalette(horizontalPx, verticalPx, 0, placeable));
    }

    @Override
    public void reset() {
        innerNode.reset();
    }

    @Override
    public void drawTo(DrawScope scope, DrawContext context, long j) {
        innerNode.drawTo(scope, context, j);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // Each intrinsic query is handed to a shared helper, with this node passed as the
        // modifier.
        return IntrinsicMeasureKt.minIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return IntrinsicMeasureKt.maxIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return IntrinsicMeasureKt.minIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return IntrinsicMeasureKt.maxIntrinsicHeight(this, scope, measurable, i);
    }
}
