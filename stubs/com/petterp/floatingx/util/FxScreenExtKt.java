// Stand-in for the floating-view library (com.petterp.floatingx, not served): only the members that
// app/floating/FloatingViewController calls, written from its calls.
package com.petterp.floatingx.util;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Screen helpers of the floating-view library. */
public final class FxScreenExtKt {
    private FxScreenExtKt() {
    }

    /** The activity's screen size in pixels (width, height). */
    public static Point B88b8bB8bBbb(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
