package appcontext;

import android.content.Context;

/** The application context, kept once the first activity has started. */
public final class AppContextHolder {
    /**
     * Null until the first activity has started.
     */
    public static Context context;

    private AppContextHolder() {
    }
}
