package app.mail;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class LabelStore {
    public final Context context;

    public LabelStore(Context context) {
        // The app context it was built with, held as given.
        this.context = context;
    }
}
