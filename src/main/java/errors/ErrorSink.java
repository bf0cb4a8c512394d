package errors;

/** Runs work with an optional strict network policy and reports what it throws (app.handler.MultiTaskRunnable kind 10). */
public class ErrorSink {
    /**
     * True turns on the strict network policy while the work runs.
     */
    public final boolean strict;
    public final Handler handler;

    public ErrorSink(boolean strict, Handler handler) {
        this.strict = strict;
        this.handler = handler;
    }

    public interface Handler {
        void report(Throwable error);
    }
}
