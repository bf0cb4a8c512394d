package app.logging;

import android.util.Log;

/** The sink that writes to the Android log (Timber's DebugTree), under the caller's tag. */
public class DebugSink extends TagSink {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : "DebugSink", message);
    }
}
