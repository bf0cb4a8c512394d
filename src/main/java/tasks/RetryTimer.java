package tasks;

import app.messaging.LongPressTouchListener;

/**
 * The delayed task that a touch listener posts; kind 4 fires LongPressTouchListener's long press:
 * marks it handled (so the lift does not also click) and calls the long-click listener.
 */
public final class RetryTimer implements Runnable {
    public final Object target;
    public final int kind;

    public RetryTimer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            LongPressTouchListener listener = (LongPressTouchListener) this.target;
            listener.handled[0] = true;
            if (listener.longClickListener != null) {
                listener.longClickListener.onLongClick(listener.view);
            }
        }
    }
}
