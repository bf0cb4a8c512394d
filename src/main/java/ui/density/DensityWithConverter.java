/*
 * Converts between pixels, dp and packed text-unit values for a fixed density and font scale. The
 * dp-to-text and text-to-px steps go through the converter's easeIn and easeOut instead of a plain
 * multiply. Pixel and dp conversions use the density directly, and pxToSp chains pxToDp into
 * dpToSp. The remaining conversions hand off to ConversionUtils, passing this object as the
 * Density, so they pick up these overrides.
 */
package ui.density;

import app.animation3.FloatEasing;
import app.config.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import ui.unit.TextUnitPacking;
import util.conversion.ConversionUtils;

/**
 * Implementation of [Density] which changes the mapping when converting sp<->px.
 */
public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    /**
     * Used only by dpToSp and spToPx. It also takes part in equals and hashCode, so two instances
     * match only if their converters are equal.
     */
    public final FloatEasing converter;

    public DensityWithConverter(float density, float fontScale, FloatEasing converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
        public long toDpSize(long j) {
        return ConversionUtils.toDpSize(j, this);
    }

        public long dpToSp(float dp) {
        // The dp value is mapped through easeIn, and the result is packed with the same type
        // constant that spToPx checks. Every value this returns therefore passes that check.
        return TextUnitPacking.pack(4294967296L, converter.easeIn(dp));
    }

    @Override
        public float getDensity() {
        return density;
    }

    @Override
        public float spToPx(long sp) {
        // Any packed value whose type part differs from the constant used in dpToSp is rejected
        // before conversion.
        if (!TextUnit.areEqual(TextUnitKt.getType(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }

        // The result comes from easeOut on the unpacked number alone, with no multiply by density
        // or fontScale here.
        return converter.easeOut(TextUnitKt.getValue(sp));
    }

    @Override
        public long toDp(long j) {
        return ConversionUtils.toDp(j, this);
    }

    @Override
        public float intPxToDp(int px) {
        // Float division, so a density of 0 gives Infinity or NaN rather than an exception. For
        // example, density 2.5 and px 10 gives 4.0.
        return px / density;
    }

    @Override
        public int roundToPx(float px) {
        return ConversionUtils.roundToPx(this, px);
    }

    @Override
        public float spToDp(long sp) {
        return ConversionUtils.spToDp(sp, this);
    }

    @Override
        public float dpToPx(float dp) {
        return getDensity() * dp;
    }

    @Override
        public float getFontScale() {
        return fontScale;
    }

    @Override
        public float pxToDp(float px) {
        return px / getDensity();
    }

    @Override
        public long pxToSp(float px) {
        // For example, with density 2 and px 30, pxToDp gives 15, which is then fed to easeIn and
        // packed.
        return dpToSp(pxToDp(px));
    }

    @Override
        public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityWithConverter)) return false;
        DensityWithConverter that = (DensityWithConverter) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the floatToIntBits-based hash.
        if (Float.compare(this.density, that.density) != 0) return false;
        if (Float.compare(this.fontScale, that.fontScale) != 0) return false;
        return Intrinsics.areEqual(this.converter, that.converter);
    }

    @Override
        public int hashCode() {
        // The density bits are scaled by 31, then fontScale is folded in, and the converter's hash
        // is added last.
        int result = Float.floatToIntBits(this.density) * 31;
        result = StringHelpers.combineHash(this.fontScale, result, 31);
        result = this.converter.hashCode() + result;
        return result;
    }

    @Override
        public String toString() {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ')';
    }
}
