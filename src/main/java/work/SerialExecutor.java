package work;

import app.dispatch2.RetrofitUtilsKt;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on the delegate executor (each task schedules the next when done). */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new RetrofitUtilsKt(2, this, command));
        // Only when idle; otherwise the running task calls scheduleNext when it finishes.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // Poll gives null on empty, leaving active null so the next execute starts the chain
        // again.
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
