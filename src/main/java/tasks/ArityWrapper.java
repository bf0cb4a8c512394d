package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes a finished task's outcome on to the completion source that the owner runnable holds as
 * its target (app.handler.MultiTaskRunnable kind 21 builds it with kind 16).
 */
public final class ArityWrapper implements Continuation<Object, Object> {
    public final Object owner;
    public final int kind;

    public ArityWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        // The owner must be a MultiTaskRunnable whose target is a TaskCompletionSource; anything
        // else throws ClassCastException here.
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) ((app.handler.MultiTaskRunnable) owner).target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.isCanceled()) {
            source.trySetException(new java.util.concurrent.CancellationException());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
