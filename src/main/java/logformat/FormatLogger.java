package logformat;

import android.util.Log;

/** The mail library's log: a format string and its arguments, written to the Android log. */
public final class FormatLogger {
    private static final String TAG = "Mail";

    private FormatLogger() {
    }

    public static void logError(String format, Object... args) {
        // The message always goes through String.format, so a literal '%' must be written "%%".
        Log.e(TAG, String.format(format, args));
    }

    public static void logThrowableError(Throwable error, String format, Object... args) {
        Log.e(TAG, String.format(format, args), error);
    }
}
