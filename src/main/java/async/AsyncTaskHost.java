package async;

import loading.LoadTask;

/** Keeps the load task that is running for it (app.handler.MultiTaskRunnable kind 16). */
public class AsyncTaskHost {
    public LoadTask current;

    /**
     * Replaces any earlier task; only the latest one attached is kept.
     */
    public void attach(LoadTask task) {
        this.current = task;
    }
}
