package tasks;

/** Something waiting on a task: told once the task has run (app.handler.MultiTaskRunnable kind 1). */
public interface TaskOwner {
    /**
     * Called after the task has run; it is given no result.
     */
    void complete();
}
