/*
 * Pads its child by a set of insets and passes consumed insets down through a local keyed by
 * ConsumedInsetsLocal.KEY. At construction both snapshot states hold the node's own insets.
 * onLocalsUpdated then replaces ltrState with own insets net of what ancestors consumed, and
 * replaces rtlState with the combined consumed insets, which getValue exposes to descendants.
 * measure reads ltrState, so a change in ancestor insets changes the padding applied at the next
 * measure. Equality and hash depend only on the insets given to the constructor.
 */
package layout;

import app.ads2.StateHelper;

import app.effects.SpecialEffectsUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ReplyLambda;

import locals.ActionLambda;
import locals.ColorPalette;
import locals.LocalKey;
import locals.RetrofitUtilsKt;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.SnapshotStateKt; import androidx.compose.runtime.SnapshotMutationPolicy;

import placement.PlaceAtOffset;

import kotlin.jvm.internal.Intrinsics;

import state.AnimatedValue;



import ui.IntrinsicMeasureScope;
import ui.Measurable;
import ui.MeasureNode;
import ui.MeasureResult;
import ui.MeasureScope;
import ui.Placeable;

public final class PaddingModifierNode implements MeasureNode, ColorPalette, RetrofitUtilsKt {

    /** Insets still to apply as padding: own insets minus those consumed by ancestors. */
    public final AnimatedValue ltrState;
    /**
     * These are the insets passed to the constructor. equals and hashCode use them, and
     * onLocalsUpdated combines them with the ancestors' consumed insets.
     */
    public final Insets modifier;
    /** Insets consumed so far, provided to descendants. */
    public final AnimatedValue rtlState;

    public PaddingModifierNode(Insets insets) {
        this.modifier = insets;
        // Under structural equality, setting a state to a value equal to its current one does not
        // count as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.ltrState = SnapshotStateKt.mutableStateOf(insets, policy);
        this.rtlState = SnapshotStateKt.mutableStateOf(insets, policy);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        return SpecialEffectsUtils.measureHeightVariant(this, intrinsicMeasureScope, measurable, width);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Every side is read from the remaining insets, and left and right are resolved for the
        // current layout direction.
        AnimatedValue state = this.ltrState;
        int left = ((Insets) state.getValue()).getLeft(measureScope, measureScope.getLayoutDirection());
        int top = ((Insets) state.getValue()).getTop(measureScope);
        // horizontal and vertical are the total padding per axis. With left 8, right 4, top 10 and
        // bottom 2, both come to 12.
        int horizontal = ((Insets) state.getValue()).getRight(measureScope, measureScope.getLayoutDirection()) + left;
        int vertical = ((Insets) state.getValue()).getBottom(measureScope) + top;
        // The child is measured with constraints shrunk by the total padding, so it gets what
        // remains after the insets.
        Placeable placeable = measurable.measure(StateHelper.offset(-horizontal, -vertical, constraints));
        // The reported size is the child's size plus padding, clamped to the incoming constraints.
        // For example, a 100x50 child with 12 and 12 of padding gives 112x62 before clamping. The
        // child is placed at (left, top).
        return measureScope.layout(StateHelper.constrainWidth(placeable.width + horizontal, constraints), StateHelper.constrainHeight(placeable.height + vertical, constraints), ReplyLambda.EMPTY, new PlaceAtOffset(left, top, 1, placeable));
    }

    @Override
    public final Modifier then(Modifier composeModifier) {
        return SpecialEffectsUtils.then(this, composeModifier);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        return SpecialEffectsUtils.measureWidthAlt(this, intrinsicMeasureScope, measurable, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        return SpecialEffectsUtils.measureItemWidth(this, intrinsicMeasureScope, measurable, height);
    }

    /**
     * A fold over this single element applies the operation once, to the initial value and this
     * node.
     */
    @Override
    public final Object fold(Object initial, Function2 lambdaSlot) {
        return lambdaSlot.invoke(initial, this);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        return SpecialEffectsUtils.measureItemHeight(this, intrinsicMeasureScope, measurable, width);
    }

    @Override
    public final void onLocalsUpdated(ActionLambda actionLambda) {
        // consumed is what ancestors have already used up. The result of subtracting it from own
        // insets becomes the padding to apply, and adding it to own insets becomes the value
        // offered to descendants.
        Insets consumed = (Insets) actionLambda.getCurrent(ConsumedInsetsLocal.KEY);
        Insets own = this.modifier;
        RemainingInsets remainingInsets = new RemainingInsets(own, consumed);
        this.ltrState.setValue(remainingInsets);
        this.rtlState.setValue(new ConsumedInsets(consumed, own));
    }

    @Override
    public final boolean all(Function1 composableFunction) {
        // all over this single element is the predicate's result for this node alone.
        return ((Boolean) composableFunction.invoke(this)).booleanValue();
    }

    /**
     * Two nodes are equal when their constructor insets are equal, whatever their current state
     * values are.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifierNode)) {
            return false;
        }
        return Intrinsics.areEqual(((PaddingModifierNode) obj).modifier, this.modifier);
    }

    @Override
    public final LocalKey getKey() {
        // The same key is both read in onLocalsUpdated and provided by this node, so each padding
        // node sees what its ancestors consumed.
        return ConsumedInsetsLocal.KEY;
    }

    @Override
    public final Object getValue() {
        return (Insets) this.rtlState.getValue();
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
