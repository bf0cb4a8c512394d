package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Stand-in for Crashlytics' background worker (not served): one thread, tasks in order. */
public final class UriTaskHolder {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crash-report-worker");
        t.setDaemon(true);
        return t;
    });

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
