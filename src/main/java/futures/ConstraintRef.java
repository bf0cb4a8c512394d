package futures;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;

/** A delegate worker's result future, passed on to the tracking worker (app.handler.MultiTaskRunnable kind 22). */
public final class ConstraintRef {
    /**
     * Holds the delegate's future itself; its result is what the tracking worker receives.
     */
    public final ListenableFuture<ListenableWorker.Result> future;

    public ConstraintRef(ListenableFuture<ListenableWorker.Result> future) {
        this.future = future;
    }
}
