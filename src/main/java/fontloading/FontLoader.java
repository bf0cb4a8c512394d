package fontloading;

import android.content.Context;

/** Loads the app's fonts from the given context's resources and assets. */
public final class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        // Keeps the application context when there is one, so no activity is held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
