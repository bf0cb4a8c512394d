/*
 * Builds two shared defaults once, when the class loads: a looping gradient animation spec and a
 * static composition local that starts at TransitionKind.DEFAULT. The gradient spec combines a
 * repeating keyframe timeline with three colors and three matching stop positions. Both are public
 * static finals, so every reader shares the same instances.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.KeyframesSpec;

import kotlin.collections.CollectionsKt;

import androidx.compose.animation.core.Easing;

import graphics.ColorValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.RepeatMode;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import java.util.List;

public abstract class AnimationDefaults {

    public static final StaticProvidableCompositionLocal DefaultTransition;
    public static final GradientSpec DefaultCurve;

    static {
        Easing easing = EasingKt.getLinearEasing();
        Intrinsics.checkNotNullParameter(easing, "easing");
        KeyframesSpec.KeyframesSpecConfig spec = new KeyframesSpec.KeyframesSpecConfig();
        // The value starts at 0 with linear easing, reaches 1.0 at 800 ms and holds at 1.0 until
        // 2300 ms. Each 2300 ms cycle is therefore an 800 ms ramp followed by a 1500 ms pause.
        spec.with(spec.at(0.0f, 0), easing);
        spec.at(1.0f, 800);
        spec.at(1.0f, 2300);
        spec.setDurationMillis(2300);
        KeyframesSpec keyframesSpec = new KeyframesSpec(spec);
        // Restart mode jumps back to 0 after each cycle rather than running backwards.
        InfiniteRepeatableSpec repeatSpec = InfiniteRepeatables.of(keyframesSpec, RepeatMode.Restart, 0);

        long primary = ColorValue.BASE;
        long primary25 = ColorValue.withAlpha(primary, 0.25f);

        // Both ends use the base color at 25% alpha and the middle uses it at full alpha, so the
        // band is most opaque at stop 0.5.
        long white = ColorValue.withAlpha(primary, 1.0f);
        long transparent = ColorValue.withAlpha(primary, 0.25f);

        List listOfColors = CollectionsKt.listOf(new ColorValue[]{new ColorValue(primary25), new ColorValue(white),
                new ColorValue(transparent)});

        // Stop i places color i, so this list must stay the same length as the color list.
        List listOfDoubles = CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.5f),
                Float.valueOf(1.0f)});

        DefaultCurve = new GradientSpec(repeatSpec, listOfColors, listOfDoubles, 400);
        DefaultTransition = new StaticProvidableCompositionLocal(TransitionKind.DEFAULT);
    }
}
