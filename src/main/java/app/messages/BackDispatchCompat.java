/*
 * Static helpers for the platform back dispatcher: one fetches an activity's dispatcher, one
 * registers a forwarder routing back events to a TextStyleDefaults, and one unregisters it.
 * Removal only works if the forwarder returned by registerCallback is the object passed to
 * unregisterCallback.
 */
package app.messages;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatchCompat {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, TextStyleDefaults activity) {
        // Fails fast on null before any forwarder is built or registered.
        Objects.requireNonNull(activity);
        BackInvokedForwarder callback = new BackInvokedForwarder(activity, 0);
        BackCallbackRegistrar.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
