package attachments;

/** A load task and the host it runs for (app.handler.MultiTaskRunnable kind 16). */
public class UriTaskHolder {
    public final Object host;
    public final Object task;

    /**
     * Both are untyped; AsyncLoader casts task to LoadTask when it runs.
     */
    public UriTaskHolder(Object host, Object task) {
        this.host = host;
        this.task = task;
    }
}
