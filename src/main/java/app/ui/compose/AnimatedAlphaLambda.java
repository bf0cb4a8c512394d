/*
 * Draws an icon whose tint alpha animates toward a target. The target is the captured color's own
 * alpha when animate is true, otherwise 0.38. Each invoke remembers one FloatAnimatable inside a
 * replace group and feeds it to AnimationDefaults.animateFloat with that target. It then paints
 * brush through ComposeUnit.Icon in the captured color, with the animated value substituted as its
 * alpha.
 */
package app.ui.compose;

import animation.AnimationDefaults;
import animation.AnimationUtils;
import animation.FloatAnimatable;
import animation.FloatConstant;

import androidx.compose.runtime.Composer;


import color.ColorUtils;

import androidx.compose.ui.graphics.vector.VectorPainter;

import androidx.compose.ui.graphics.painter.Painter;

import icons.ComposeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AnimatedAlphaLambda implements Function2 {

    public final boolean animate;
    public final long color;
    /**
     * Declared as Painter, but the constructor only accepts a VectorPainter, so every instance
     * built here holds one.
     */
    public final Painter brush;

    public AnimatedAlphaLambda(
            final boolean animate, long color, final VectorPainter brush
    ) {
        this.animate = animate;
        this.color = color;
        this.brush = brush;
    }

    @Override
    public final Object invoke(
            final Object p1,
            final Object p2
    ) {
        final Composer composer = (Composer) p1;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the whole group is skipped and no icon is emitted on this pass.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: animate false gives a target of 0.38 whatever the color, while animate true
            // with a fully opaque color gives 1.0.
            float animate = AnimatedAlphaLambda.this.animate
                    ? ColorUtils.getAlpha(color)
                    : 0.38f;

            FloatAnimatable spec = AnimationDefaults.DefaultSpec;

            composer.startReplaceGroup(1125598679);

            // The key is the constant 0.01f, so after the first composition the remembered
            // animatable is reused rather than recreated.
            boolean key = composer.changed(0.01f);

            Object f = composer.rememberedValue();

            if (key || f == Composer.Companion.getEmpty()) {
                // A spring that settles within 0.01 of its target.
                f = AnimationUtils.Animatable(0f, 0.01f, 3);

                composer.updateRememberedValue(f);
            }

            FloatAnimatable anim = (FloatAnimatable) f;

            // The group opened above must close before animateFloat and Icon run, so that group
            // start and end calls stay balanced.
            composer.endReplaceGroup();

            long handlerCallback = ColorUtils.withAlpha(color, ((Number) AnimationDefaults
                    .animateFloat(animate, FloatConstant.Default, anim, 0.01f, "", null, composer, 24576, 0)
                    .getValue()).floatValue()
            );

            ComposeUnit.Icon(
                    brush,
                    null,
                    handlerCallback,
                    composer,
                    48, 4
            );
        }
        return Unit.INSTANCE;
    }
}
