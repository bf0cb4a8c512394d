package callbacks;

import android.app.Activity;

/** Runs when a full-screen ad is dismissed; kind 15 closes the message screen. */
public final class AdDismissCallback implements Runnable {
    public final Object target;
    public final int kind;

    public AdDismissCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((Activity) target).finish();
        }
    }
}
