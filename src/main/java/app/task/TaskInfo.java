package app.task;

/** A task's name. */
public final class TaskInfo {
    /**
     * Fixed at construction; no check is made on the name given.
     */
    public final String name;

    public TaskInfo(String name) {
        this.name = name;
    }
}
