package queue;

import java.util.concurrent.PriorityBlockingQueue;

/** Owns a priority queue of tasks (app.handler.MultiTaskRunnable kind 8). */
public class TaskQueueOwner {
    /**
     * Typed Object, so users cast it to PriorityBlockingQueue<QueuedTask> before use.
     */
    public final Object queue = new PriorityBlockingQueue<QueuedTask>();
}
