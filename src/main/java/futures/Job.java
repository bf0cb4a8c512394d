package futures;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The future a completer settles. */
public final class Job {
    /**
     * The one future this job's completer settles; never replaced.
     */
    public final Future future;

    public Job(Future future) {
        this.future = future;
    }
}
