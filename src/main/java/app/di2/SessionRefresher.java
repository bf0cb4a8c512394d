package app.di2;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class SessionRefresher {
    public final Context context;

    /**
     * Stores the context as passed; no application context is taken from it.
     */
    public SessionRefresher(Context context) {
        this.context = context;
    }
}
