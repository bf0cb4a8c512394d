package bbB8B;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): Utils.awaitEvenIfOnMainThread, a task's result within 4 seconds. */
public final class BBBbb8bbbbB_2 {
    private BBBbb8bbbbB_2() {
    }

    public static Object B88b8bB8bBbb(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        // Fails on the main thread, unlike Crashlytics.
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
