package app.dispatch2;

import compat.ResponseCallback;

/** Reports a failed web API call to its callback. */
public final class CoroutineScopeHolder {
    private CoroutineScopeHolder() {
    }

    public static void reportFailure(ResponseCallback callback, String message, Throwable error, int kind) {
        // The order changes here: onFailure takes kind first, then the message and error.
        callback.onFailure(kind, message, error);
    }
}
