package navigation;

import android.os.Bundle;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A destination on the back stack. */
public class BackStackEntry {
    public static int size;
    public int id;
    public Object receiver;

    /** The arguments this destination keeps: a copy of the given ones. */
    public Bundle saveState(Bundle args) {
        // A copy, so later changes to args do not reach the saved state; null gives an empty
        // bundle.
        return args == null ? new Bundle() : new Bundle(args);
    }
}
