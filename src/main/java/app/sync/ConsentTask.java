package app.sync;

import android.content.Context;

/**
 * The consent step started when the ad SDK has finished its start (AdMobInitListener, with an init
 * callback). Its caller gives only the context it starts with: the task keeps it (application
 * context) and marks itself started once.
 */
public final class ConsentTask {
    private static ConsentTask instance;

    public Context context;
    public boolean started;

    public static synchronized ConsentTask getInstance() {
        if (instance == null) {
            instance = new ConsentTask();
        }
        return instance;
    }

    public synchronized void start(Context context) {
        // Only the first start counts; contexts passed later are ignored.
        if (started) {
            return;
        }
        started = true;
        // The application context is kept, not the caller's, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }
}
