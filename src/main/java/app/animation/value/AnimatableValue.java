/*
 * Contract for keyframed values: build an animation, list keyframes, report staticness.
 */
package app.animation.value;

import animation.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    KeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
