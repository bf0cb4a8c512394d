package queue;

/** A task in a TaskQueueOwner's priority queue; a cancelled one is taken out (app.handler.MultiTaskRunnable kind 8). */
public class QueuedTask implements Comparable<QueuedTask> {
    public final int priority;
    public volatile boolean cancelled;

    public QueuedTask(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(QueuedTask other) {
        // Reversed order: a higher priority sorts first, so the queue hands it out before lower
        // ones.
        return Integer.compare(other.priority, priority);
    }
}
