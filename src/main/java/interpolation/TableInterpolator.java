/*
 * Clamps inputs to 0..1, finds the table segment that holds the input, and blends that segment's
 * two ends by the input's position inside it.
 */
package interpolation;

import helpers.Helpers;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced values of a table.
public abstract class TableInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public TableInterpolator(float[] fArr) {
        this.table = fArr;
        // The table needs at least two values; five values give a step of 0.25.
        this.step = 1.0f / (fArr.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.table;
        // With five values and f = 0.6, the index is 2 and the fraction is (0.6 − 0.5) / 0.25 =
        // 0.4, so the result lies between table[2] and table[3]. min keeps the index inside the
        // last segment.
        int length = (int) ((fArr.length - 1) * f);
        int length2 = Math.min(length, fArr.length - 2);
        float f2 = this.step;
        float f3 = this.table[length2];
        return Helpers.interpolate(this.table[length2 + 1], f3, (f - (length2 * f2)) / f2, f3);
    }
}
