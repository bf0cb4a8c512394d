package navigation;

import android.os.Bundle;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A navigator: resolves a destination for new arguments. */
public abstract class ChatNavigator {
    /**
     * Returns the destination to show for entry with args under options.
     */
    public abstract BackStackEntry resolve(BackStackEntry entry, Bundle args, BackStackSource options);

    public abstract NavState navState();
}
