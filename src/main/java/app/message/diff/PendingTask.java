package app.message.diff;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A cancellable background task that reports to its listener through a handler. */
public class PendingTask extends FutureTask<Object> {
    public final Handler handler;
    public final ListenerHolder listenerHolder;

    public PendingTask(Callable<Object> work, Handler handler, ListenerHolder listenerHolder) {
        // The work runs only when run() is called; constructing the task does not start it.
        super(work);
        this.handler = handler;
        this.listenerHolder = listenerHolder;
    }

    /** The listener the task reports to; cleared when the task is cancelled. */
    public static final class ListenerHolder {
        public Object listener;
    }
}
