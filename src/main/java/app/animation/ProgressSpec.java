/*
 * Holds the setup for a progress-style gradient drawing: the repeating animation spec, keyframe
 * and stop lists and a stroke width, plus derived drawing state built in the constructor. The
 * constructor creates an animatable starting at 0, a fresh matrix, a start offset of half the
 * stroke width to the left together with its mirror, and an anti-aliased paint with fixed style
 * and blend settings. Equality and hashing cover the configuration fields but not the animator,
 * matrix or paints.
 */
package app.animation;

import androidx.compose.ui.graphics.Paint;

import geometry.Offsets;

import graphics.ColorTokens;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.AnimationSpec;

import numeric.FloatHashing;

import app.dialog.ParcelUtils;

import java.util.List;

public final class ProgressSpec {

    public final Animatable animator;
    public final AnimationSpec curve;
    public final float[] transform;
    public final long offset;
    public final Paint paint;
    public final Paint shadowPaint;

    public final long mirroredOffset;
    public final List keyframes;
    public final List stops;
    public final float strokeWidth;

    public ProgressSpec(InfiniteRepeatableSpec curve, List keyframes, List stops,
                                  float f) {
        this.curve = curve;
        this.keyframes = keyframes;
        this.stops = stops;
        this.strokeWidth = f;

        // Starts at 0 with the default spring displacement threshold; its progress is not part of
        // equals.
        this.animator = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
        this.transform = ColorUtils.newMatrix();
        // For a stroke width of 8, this packs the point (-4, 0), so the mirrored offset holds (4,
        // -0).
        this.offset = Offsets.pack(-f / 2, 0);

        // flips the sign bit of both packed coordinates
        this.mirroredOffset = this.offset ^ 0x8000000080000000L;

        Paint paint = AndroidPaint_androidKt.Paint();
        android.graphics.Paint androidPaint = paint.asFrameworkPaint();
        androidPaint.setAntiAlias(true);
        ColorTokens.setStyle(paint, 0);
        ColorTokens.setBlendMode(paint, 6);
        this.paint = paint;
        // Created with default settings, unlike the main paint above.
        this.shadowPaint = AndroidPaint_androidKt.Paint();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProgressSpec other = (ProgressSpec) obj;
        // Compares the curve, keyframes, stops and stroke width. The modesEqual call always
        // compares the same constant on both sides.
        return Intrinsics.areEqual(this.curve, other.curve) &&
               ColorTokens.modesEqual(6, 6) &&
               Intrinsics.areEqual(this.keyframes, other.keyframes) &&
               Intrinsics.areEqual(this.stops, other.stops) &&
               this.strokeWidth == other.strokeWidth;
    }

    @Override
    public final int hashCode() {
        // Folds the curve hash with the blend constant 6 and the fixed float 15, then the
        // keyframes, then the stops (0 when null), and finally the raw bits of the stroke width.
        int hashCode = (this.curve.hashCode() * 31 + 6) * 31;
        int result = ParcelUtils.mixHash(FloatHashing.hashFloat(15.0F, hashCode, 31), 31, this.keyframes);
        int withStops = (result + (this.stops != null ? this.stops.hashCode() : 0)) * 31;
        return Float.floatToIntBits(this.strokeWidth) + withStops;
    }
}
