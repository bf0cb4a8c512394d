/*
 * Turns its keyframe list into one of several animation types, chosen by `kind` at construction.
 * The base type is fixed at 0, so the inherited list-based isStatic, getKeyframes and toString all
 * apply.
 */
package app.animation.value;

import animation.KeyframeAnimation;
import animation.ListKeyframeAnimation;
import animation.ObjectKeyframeAnimation;
import animation.ValueKeyframeAnimation;

import java.util.List;

public final class KeyframeValueFactory extends BaseAnimatableValue {
    public final int kind;

    public KeyframeValueFactory(int kind, List values) {
        super(values, 0);
        this.kind = kind;
    }

    @Override
    public final KeyframeAnimation createValue() {
        // Kinds 0 and 2 give value animations with modes 0 and 1, kinds 1, 3 and 4 give object
        // animations with modes 0 to 2, and kind 5 gives a list animation. Any other kind, such as
        // 6 or -1, falls back to a value animation with mode 2.
        switch (this.kind) {
            case 0:
                return new ValueKeyframeAnimation(0, (List) this.values);
            case 1:
                return new ObjectKeyframeAnimation(0, (List) this.values);
            case 2:
                return new ValueKeyframeAnimation(1, (List) this.values);
            case 3:
                return new ObjectKeyframeAnimation(1, (List) this.values);
            case 4:
                return new ObjectKeyframeAnimation(2, (List) this.values);
            case 5:
                return new ListKeyframeAnimation((List) this.values);
            default:
                return new ValueKeyframeAnimation(2, (List) this.values);
        }
    }
}
