/*
 * Three shared tween specs, built once when the class loads, all with zero delay: 120 ms linear,
 * 120 ms on one cubic easing curve, and 150 ms on that same curve.
 */
package ui.folder.animation;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec fastSpec;
    public static final TweenSpec mediumSpec;
    public static final TweenSpec slowSpec;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        slowSpec = new TweenSpec(120, 0, EasingKt.getLinearEasing());
        mediumSpec = new TweenSpec(150, 0, easing);
        fastSpec = new TweenSpec(120, 0, easing);
    }
}
