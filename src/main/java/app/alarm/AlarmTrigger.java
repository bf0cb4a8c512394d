package app.alarm;

import android.content.Context;

/**
 * Declared by ai.textpreferences.ModuleDefinitions' modules and built by its definitions from the
 * app's context; it holds what it is built with.
 */
public final class AlarmTrigger {
    /**
     * Set once in the constructor. A null context is not rejected here.
     */
    public final Context context;

    public AlarmTrigger(Context context) {
        this.context = context;
    }
}
