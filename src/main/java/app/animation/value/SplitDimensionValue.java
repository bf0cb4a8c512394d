/*
 * Combines two independent dimension values, one per axis, into a single split animation. Each
 * axis builds its own animation, and the pair counts as static only when both axes are.
 */
package app.animation.value;

import animation.DimensionKeyframeAnimation;
import animation.KeyframeAnimation;
import animation.SplitDimensionAnimation;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final ListKeyframeValue xValue;
    public final ListKeyframeValue yValue;

    public SplitDimensionValue(ListKeyframeValue xValue, ListKeyframeValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final KeyframeAnimation createValue() {
        KeyframeAnimation xValue = this.xValue.createValue();
        KeyframeAnimation yValue = this.yValue.createValue();
        // These casts depend on ListKeyframeValue.createValue always returning a
        // DimensionKeyframeAnimation.
        DimensionKeyframeAnimation xAnimation = (DimensionKeyframeAnimation) xValue;
        DimensionKeyframeAnimation yAnimation = (DimensionKeyframeAnimation) yValue;
        return new SplitDimensionAnimation(xAnimation, yAnimation);
    }

    @Override
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

    @Override
    public final List getKeyframes() {
        // Always throws; callers needing keyframes must read them from xValue or yValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
