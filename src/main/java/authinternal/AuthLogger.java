package authinternal;

import android.util.Log;

/** Logs Firebase token refreshes for one app (app.handler.MultiTaskRunnable kind 15 is built with its name). */
public class AuthLogger {
    /**
     * Shared instance tagged "TokenRefresher"; v() logs at verbose level under that tag.
     */
    public static final AuthLogger logger = new AuthLogger("TokenRefresher");

    private final String tag;

    public AuthLogger(String tag) {
        this.tag = tag;
    }

    public void v(String message) {
        Log.v(tag, message);
    }
}
