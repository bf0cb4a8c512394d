package handlers;

import android.os.Handler;
import android.os.Looper;

/** A Handler whose messages are asynchronous (API 28's Handler.createAsync). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        // Async messages are not held behind sync barriers, such as one waiting on layout.
        return Handler.createAsync(looper);
    }
}
