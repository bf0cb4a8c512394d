package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Crashlytics' report controller (Crashlytics is not served): no cached
 * reports exist, so preparing and sending do nothing.
 */
public class ReportController {
    public final SendTask sendTask = new SendTask();
    public final TaskCompletionSource<Object> reportsHandled = new TaskCompletionSource<>();

    public static void prepare(ReportController controller) {
    }

    /** Sends cached reports on the executor given: there are none. */
    public static class SendTask {
        public void submit(Object settings, Executor executor) {
        }
    }
}
