package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A log sink (Timber's Tree; Timber is not served): a call's message is formatted with its args,
 * a throwable's stack trace appended, and handed to {@link #log} with the tag set for this thread
 * ({@link #explicitTag}, used by one call only).
 */
public abstract class TagSink {
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    /** Writes one formatted message at an android.util.Log priority. */
    protected abstract void log(int priority, String tag, String message, Throwable t);

    final void prepareLog(int priority, Throwable t, String message, Object... args) {
        String tag = explicitTag.get();
        if (tag != null) {
            explicitTag.remove();
        }
        if (message == null || message.isEmpty()) {
            // A call with only a throwable logs its stack trace; one with neither logs nothing.
            if (t == null) {
                return;
            }
            message = stackTrace(t);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message = message + "\n" + stackTrace(t);
            }
        }
        log(priority, tag, message, t);
    }

    private static String stackTrace(Throwable t) {
        StringWriter writer = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(writer, false);
        t.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
