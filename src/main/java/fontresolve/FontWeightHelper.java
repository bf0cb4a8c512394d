package fontresolve;

import android.content.Context;

/** Reads the system's font-weight adjustment (API 31+; 0 when unset). */
public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    private FontWeightHelper() {
    }

    public final int fontWeightAdjustment(Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        // UNDEFINED becomes 0 so callers can add the result directly: with 300, weight 400 becomes
        // 700.
        return adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
