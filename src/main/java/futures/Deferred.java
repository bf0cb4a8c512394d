package futures;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A completer: settles its job's future once. */
public final class Deferred {
    /**
     * True once the job's future has been settled.
     */
    public boolean completed;
    public Job job;
    public Object value;
    public Object result;
}
