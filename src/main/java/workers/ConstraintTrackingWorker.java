package workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The state of a worker that runs its delegate once its constraints are met: a lock, whether the
 * constraints became unmet, and the future of its result (app.handler.MultiTaskRunnable kind 22
 * passes the delegate's future on, or asks for a retry).
 */
public class ConstraintTrackingWorker {
    /**
     * Taken by code that must read areConstraintsUnmet and settle future as one step.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so a write from one thread is seen by a reader that does not hold lock.
     */
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
}
