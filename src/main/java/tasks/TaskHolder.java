package tasks;

/** Holds the task in flight. */
public class TaskHolder {
    /**
     * Not final, so the holder can be pointed at a later task.
     */
    public Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
