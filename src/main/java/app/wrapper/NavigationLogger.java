package app.wrapper;

import android.util.Log;
import navigation.NavigationAction;

/** Logs the navigation actions taken from screens opened by a notification. */
public final class NavigationLogger {
    private static final NavigationLogger INSTANCE = new NavigationLogger();

    public static NavigationLogger getInstance() {
        return INSTANCE;
    }

    public void log(NavigationAction action) {
        // Logs the action's name at info level under the tag "Navigation"; action must not be
        // null.
        Log.i("Navigation", action.name());
    }
}
