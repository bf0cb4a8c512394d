package dispatching;

import app.coroutine.DispatchEvent;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks queued for a dispatcher, taken one by one by its worker (app.handler.MultiTaskRunnable default kind). */
public final class BoundedDispatcher {
    public final DispatchEvent dispatcher;
    /**
     * Lock-free and thread-safe: tasks may be added from any thread while the worker polls.
     */
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(DispatchEvent dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void add(Runnable task) {
        queue.add(task);
    }

    public Runnable nextTask() {
        // Null when the queue is empty; never blocks.
        return queue.poll();
    }
}
