package logging;

import android.util.Log;

/** Debug messages to the Android log. */
public final class DebugLog {
    public static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        // A null message is logged as "null".
        Log.d(TAG, String.valueOf(message));
    }
}
