package crashreport;

import android.util.Log;

/**
 * Stand-in for Crashlytics' non-fatal report writer (not served): the report (time, thread and
 * exception) goes to the Android log instead of a report file sent to Firebase.
 */
public final class CrashReportTask implements Runnable {
    public static final String TAG = "FirebaseCrashlytics";
    public final CrashReportCore core;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public CrashReportTask(CrashReportCore core, long timestamp, Throwable throwable, Thread thread) {
        this.core = core;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.w(TAG, "Non-fatal at " + timestamp + " on " + thread.getName(), throwable);
    }
}
