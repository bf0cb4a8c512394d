package messageload;

import android.os.Handler;
import android.os.Looper;

/** Whether the load progress shows, and the handler its refreshes are posted on. */
public final class ProgressState {
    public boolean visible;
    /**
     * The handler is bound to the main looper, so runnables posted here run on the UI thread
     * whichever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
