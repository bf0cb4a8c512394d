package util;

import android.content.Context;
import android.content.res.Resources;

import appcontext.AppContextHolder;

/** The application context (set at MainActivity's start) and dp conversion. */
public final class UiUtils {
    private UiUtils() {
    }

    public static Context getAppContext() {
        // Null until MainActivity's start sets it.
        return AppContextHolder.context;
    }

    public static int dpToPx(float dp) {
        // Rounded to the nearest pixel: 10dp at density 2.625 gives 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
