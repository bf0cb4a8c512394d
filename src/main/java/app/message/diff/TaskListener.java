package app.message.diff;

/** Forwards an account task's outcome to its callbacks (app.handler.MultiTaskRunnable kind 13). */
public class TaskListener {
    /**
     * Public and not final, so it may be replaced after construction.
     */
    public AccountCallbacks callbacks;

    public TaskListener(AccountCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
