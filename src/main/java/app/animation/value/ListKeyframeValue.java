/*
 * Keyframed value whose animation is always a dimension animation over its list; the supplied type
 * only changes inherited behavior such as toString.
 */
package app.animation.value;

import animation.DimensionKeyframeAnimation;
import animation.KeyframeAnimation;

import java.util.List;

public final class ListKeyframeValue extends BaseAnimatableValue {
    public ListKeyframeValue(Object values, int type) {
        super(values, type);
    }

    @Override
    public final KeyframeAnimation createValue() {
        List keyframes = (List) this.values;
        return new DimensionKeyframeAnimation(keyframes);
    }
}
